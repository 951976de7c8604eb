/*
 * Bottom sheet offering actions on one message. Arguments choose which rows appear and whether the
 * like row reads like or dislike. Each row click passes the message position and an action code to
 * the listener set through setListener, then dismisses the sheet. The codes are 1 for like, 2 for
 * report, 3 for delete and 4 for copy.
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listener.MessageOptionListener;

public class MessageOptionsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Must be set before a row is tapped. While it is null, a tap only dismisses the sheet.
     */
    private MessageOptionListener listener;

    public void setListener(MessageOptionListener listener) {
        this.listener = listener;
    }

    /**
     * A position below zero, such as the -1 default when no position was passed, skips the
     * callback, but the sheet is still dismissed.
     */
    private void notifyAndDismiss(int position, int action) {
        if (listener != null && position >= 0) {
            listener.onOptionSelected(position, action);
        }
        dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.bottom_sheet_community_message_options,
                container, false);
        int messagePosition = -1;
        int messageType = 0;
        boolean isLiked = false;
        boolean showCopy = false;

        Bundle bundle = getArguments();

        if (bundle != null) {
            messagePosition = bundle.getInt("bk_message_position", -1);
            messageType = bundle.getInt("bk_message_type", 0);
            isLiked = bundle.getBoolean("bk_message_liked", false);
            showCopy = bundle.getBoolean("bk_show_copy", false);
        }

        RelativeLayout rlDelete = view.findViewById(R.id.rl_delete);
        RelativeLayout rlLike = view.findViewById(R.id.rl_like);
        RelativeLayout rlReport = view.findViewById(R.id.rl_report);
        View separatorReport = view.findViewById(R.id.separator_report);
        TextView tvLike = view.findViewById(R.id.tv_like);
        RelativeLayout rlCopy = view.findViewById(R.id.rl_copy);
        View separatorCopy = view.findViewById(R.id.separator_copy);

        // When the message is already liked, the same row offers dislike; the action code sent
        // stays 1 either way.
        tvLike.setText(isLiked ? R.string.text_dislike : R.string.text_like);

        // type 10 offers delete, type 11 offers like and report
        if (messageType == 10) {
            rlDelete.setVisibility(View.VISIBLE);
            rlLike.setVisibility(View.GONE);
            rlReport.setVisibility(View.GONE);
            separatorReport.setVisibility(View.GONE);
        } else if (messageType == 11) {
            rlDelete.setVisibility(View.GONE);
            rlLike.setVisibility(View.VISIBLE);
            rlReport.setVisibility(View.VISIBLE);
            separatorReport.setVisibility(View.VISIBLE);
        }

        // Any type other than 10 or 11 leaves the delete, like and report rows as the layout
        // defines them. The copy row and its separator depend only on bk_show_copy.
        rlCopy.setVisibility(showCopy ? View.VISIBLE : View.GONE);
        separatorCopy.setVisibility(showCopy ? View.VISIBLE : View.GONE);

        // Copied into an effectively final local so the click lambdas can capture it.
        int finalMessagePosition = messagePosition;
        rlDelete.setOnClickListener(v -> onDeleteClicked(finalMessagePosition, v));
        rlLike.setOnClickListener(v -> onLikeClicked(finalMessagePosition, v));
        rlReport.setOnClickListener(v -> onReportClicked(finalMessagePosition, v));
        rlCopy.setOnClickListener(v -> onCopyClicked(finalMessagePosition, v));

        return view;
    }

    /**
     * Sends action code 3.
     */
    private void onDeleteClicked(int messagePosition, View v) {
        notifyAndDismiss(messagePosition, 3);
    }

    /**
     * Sends action code 1 for both like and dislike.
     */
    private void onLikeClicked(int messagePosition, View v) {
        notifyAndDismiss(messagePosition, 1);
    }

    /**
     * Sends action code 2.
     */
    private void onReportClicked(int messagePosition, View v) {
        notifyAndDismiss(messagePosition, 2);
    }

    /**
     * Sends action code 4.
     */
    private void onCopyClicked(int messagePosition, View v) {
        notifyAndDismiss(messagePosition, 4);
    }
}
