/*
 * Shows a channel description read-only and, when the launching user id matches the session user
 * case-insensitively, lets that user open an editor and save. A text watcher keeps description
 * trimmed and sets descriptionChanged, which controls whether Save is visible and, together with
 * changesSaved, what back navigation does. Saving shows a progress dialog and calls either
 * saveDescription or an edit request, chosen in submitChanges from the channel_repost_status and
 * channel_status preferences, and the callbacks dismiss the dialog. Each finish returns the
 * current description as the channel_description extra with RESULT_OK or RESULT_CANCELED.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import app.databinding.BaseEditDescriptionBinding;

public class ChannelDescriptionViewActivity extends NavigationBaseActivity {
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    private BaseEditDescriptionBinding binding;
    private Bundle extras;
    private String otherUserId;
    private String description;
    private String channelName;
    private String otherUserName;
    private String originalDescription;
    /**
     * Created in loadDescription and shown while a save or edit request runs; the result callbacks
     * dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by the watcher when the trimmed text differs from the original and is longer than 15
     * characters, cleared after a successful save or request; it gates both saving and the exit
     * prompt.
     */
    private boolean descriptionChanged = false;
    /**
     * Set only after a successful save or request, so that back navigation then returns RESULT_OK.
     */
    private boolean changesSaved = false;

    /**
     * Requires binding, so it runs after bindLayout in onCreate.
     */
    private void initViews() {
        setEditClickListener();
        addTextWatcher();
        setSaveClickListener();
    }

    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * The guard makes calling it with no dialog, or one already closed, do nothing; several
     * callbacks call it.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shown by back navigation when the text has changed and nothing has been saved yet.
     */
    private void showExitConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setText(getResources().getString(R.string.alert_title));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_green_rich));
        title.setTextColor(Color.WHITE);
        title.setTextSize(20.0f);

        builder.setCancelable(false).setCustomTitle(title)
                .setMessage(R.string.exit_without_saving_changes_alert_message)
                .setPositiveButton(R.string.text_save, this::onExitSaveClicked)
                .setNegativeButton(R.string.exit_without_saving, this::onExitDiscardClicked);

        // The views are looked up only after show, when they exist; clearing the transformation
        // method keeps the button labels out of all caps.
        AlertDialog dialog = builder.show();

        ((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
        ((Button) dialog.findViewById(android.R.id.button2)).setTransformationMethod(null);
        ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_description);
    }

    /**
     * Saves by clicking the Save button programmatically, so the checks in onSaveClicked apply;
     * the dialog closes once the network check passes, whether or not the save is then started.
     */
    private void onExitSaveClicked(DialogInterface dialog, int which) {
        if (AppUtils.checkNetwork(this, true)) {
            binding.saveButton.performClick();
            dialog.dismiss();
        }
    }

    /**
     * Discard returns RESULT_CANCELED with the current trimmed text and also the channel name.
     */
    private void onExitDiscardClicked(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        intent.putExtra("channel_name", channelName);
        setResult(RESULT_CANCELED, intent);
        dialog.dismiss();
        finish();
    }

    private void onEditClicked(View view) {
        showEditMode();
    }

    private void onSaveClicked(View view) {
        // Saves only when the text is flagged as changed, differs exactly and is at least 15
        // characters after trimming. The error goes on the input when it is shown, otherwise into
        // a toast.
        if (AppUtils.checkNetwork(this, true)) {
            hideKeyboard();

            if (descriptionChanged && !description.equals(originalDescription)) {
                if (description.trim().length() > 14) {
                    // The progress dialog stays up until onSaveResult or onSubmitResult dismisses
                    // it.
                    showProgressDialog();
                    submitChanges();
                } else if (binding.descriptionInput.getVisibility() == View.VISIBLE) {
                    binding.descriptionInput.setError(
                            getResources().getString(R.string.channel_valid_description));
                } else {
                    AppUtils.showToast(this, R.string.channel_valid_description);
                }
            }
        }
    }

    /**
     * Callback of saveDescription; on failure only the progress dialog closes, leaving the editor
     * open with descriptionChanged still set so Save can be tried again.
     */
    private void onSaveResult(boolean saved) {
        dismissProgressDialog();

        if (saved) {
            descriptionChanged = false;
            prefsEditor
                    .putBoolean("channel_repost_changes_made_without_submit", true)
                    .apply();
            changesSaved = true;
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Callback of the edit request; success notifies the NewChannelRequest topic and shows the
     * verification dialog, failure switches back to the read-only text.
     */
    private void onSubmitResult(boolean submitted) {
        if (submitted) {
            descriptionChanged = false;
            changesSaved = true;
            FcmIntentService.sendTopicNotification(
                    "NewChannelRequest",
                    "Channel Edit Request : " + channelName,
                    getResources().getString(R.string.msg_description_changed)
            );
            dismissProgressDialog();
            showVerificationDialog(otherUserId, false);

        } else {
            showReadOnlyView();
            dismissProgressDialog();
        }
    }

    /**
     * Closes the verification dialog, shows the in-progress message once more as a separate
     * message, and finishes with RESULT_CANCELED.
     */
    private void onVerificationOk(DialogInterface dialog, int which) {
        dialog.dismiss();

        AppUtils.showMessage(this,
                getString(R.string.channel_changes_verification_in_progress));

        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Needs extras and otherUserId from readIntentAndPrefs and binding from bindLayout; the text
     * goes only into the read-only view here, and showEditMode fills the editor later.
     */
    private void loadDescription() {
        loadBannerAd();

        // Non-cancelable, so the user cannot close it while a request is pending.
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCancelable(false);

        description = extras.getString("channel_description");
        binding.descriptionText.setText(description);
        originalDescription = description;

        // Case-insensitive match with the current user.
        if (otherUserId.equalsIgnoreCase(UserSession.getUserId())) {
            binding.editButton.setVisibility(View.VISIBLE);
        } else {
            binding.editButton.setVisibility(View.GONE);
        }
    }

    /**
     * Missing id, name and user-name extras default to empty strings; the description extra has no
     * default.
     */
    private void readIntentAndPrefs() {
        extras = getIntent().getExtras();
        otherUserId = extras.getString("other_user_id", "");
        channelName = extras.getString("channel_name", "");
        otherUserName = extras.getString("other_user_name", "");
        prefs = getSharedPrefs(this);
        prefsEditor = prefs.edit();
        AnalyticsTracker.getInstance(this).logEvent("Channel see description page");

    }

    private void setEditClickListener() {
        binding.editButton.setOnClickListener(this::onEditClicked);
    }

    private void addTextWatcher() {
        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                int length = s.length();
                binding.characterCount.setText(length + "/1000");
                description = s.toString();
                description = description.trim();

                // The comparison ignores case, so changing only letter case, for example "Spicy"
                // to "spicy", is not treated as a change.
                if (!description.equalsIgnoreCase(originalDescription)) {
                    // Save appears only above 15 trimmed characters: at 15 it stays hidden, at 16
                    // it shows.
                    if (description.length() > 15) {
                        descriptionChanged = true;
                        binding.saveButton
                                .setVisibility(View.VISIBLE);
                    } else {
                        descriptionChanged = false;
                        binding.saveButton
                                .setVisibility(View.GONE);
                    }
                } else {
                    descriptionChanged = false;
                    binding.saveButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setSaveClickListener() {
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    /**
     * The repost flag is checked before the active flag. With neither set (a channel not live
     * yet), the description is saved directly, as in repost mode.
     */
    private void submitChanges() {
        if (prefs.getBoolean("channel_repost_status", false) || !prefs.getBoolean("channel_status", false)) {
            UserSession.saveDescription(
                    UserSession.getUserId(),
                    description,
                    this::onSaveResult
            );
        } else if (prefs.getBoolean("channel_status", false)) {
            // Reached only for an active channel that is not in repost mode.
            UserSession.requestDescriptionEdit(
                    UserSession.getUserId(),
                    description,
                    channelName,
                    otherUserName,
                    this::onSubmitResult
            );
        }
    }

    /**
     * Closes any progress dialog first; the verification dialog can be left only through OK.
     */
    private void showVerificationDialog(String userId, boolean submitted) {
        dismissProgressDialog();
        new AlertDialog.Builder(this)
                .setMessage(R.string.channel_changes_verification_in_progress)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_all_caps, this::onVerificationOk)
                .create()
                .show();
    }

    /**
     * Swaps the read-only text for the editor; setText here runs the watcher, which trims
     * description and recomputes descriptionChanged and the Save button.
     */
    private void showEditMode() {
        binding.descriptionText.setVisibility(View.GONE);
        binding.descriptionInput.setVisibility(View.VISIBLE);
        binding.descriptionInput.setText(description);
        binding.characterCount.setVisibility(View.VISIBLE);
        binding.characterCount.setText(description.length() + "/1000");
        binding.editButton.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Returns to the read-only layout; the edit button's visibility is left as it is.
     */
    private void showReadOnlyView() {
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.descriptionInput.setVisibility(View.GONE);
        binding.characterCount.setVisibility(View.GONE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, RESULT_OK marks the description changed, and the returned
        // description replaces the shown text whatever the result code.
        if (requestCode == 726) {
            if (resultCode == RESULT_OK) {
                descriptionChanged = true;
            }
            description = data.getExtras().getString("channel_description");
            binding.descriptionText
                    .setText(description);
        }
    }

    @Override
    public void onBackPressed() {
        // A saved change takes priority; otherwise unsaved changes bring up the exit prompt, and
        // no change finishes with RESULT_CANCELED.
        if (changesSaved) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_OK, intent);
            finish();
        } else if (descriptionChanged) {
            showExitConfirmDialog();
        } else {
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: extras and prefs, then binding, then the loaded text and edit-button
        // visibility, then the listeners.
        super.onCreate(savedInstanceState);
        readIntentAndPrefs();
        bindLayout();
        loadDescription();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(channelName, true,
                null, binding.toolbar);
        // Each resume tints the navigation icon from setupToolbar with text_color_black_white.
        binding.toolbar
                .getNavigationIcon()
                .setColorFilter(ContextCompat
                        .getColor(this, R.color.text_color_black_white), PorterDuff.Mode.SRC_ATOP);
    }
}
