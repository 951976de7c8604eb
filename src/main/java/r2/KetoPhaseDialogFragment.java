/*
 * Dialog that shows the keto phases as a single-choice list, preselecting the phase already saved.
 * A tap only records the choice. The start button then reports the recorded phase to the host
 * activity, and the skip button reports -1. Nothing is saved here; the host decides what to do
 * with the value.
 */
package r2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import s2.KetoPhaseChangeListener;

/**
 * Lets the user pick the keto phase (1 to 4). The host (a KetoPhaseChangeListener) hears the phase
 * picked, or -1 when the user chose to be asked later.
 */
public class KetoPhaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The saved phase counts from 1 and list rows count from 0, so phase 3 preselects row 2.
        // The click handler adds the 1 back.
        int current = GlobalApplication.getKetoPhase(NavigationBaseActivity.getSharedPrefs(getActivity()));
        // A one-element array, because the lambdas can only change what a final local points to.
        // It starts at the saved phase, so pressing start without tapping a row reports the phase
        // unchanged.
        int[] chosen = {current};
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.keto_phase_text_on_setting)
                .setSingleChoiceItems(R.array.keto_phases, current - 1, (dialog, which) -> chosen[0] = which + 1)
                .setPositiveButton(R.string.keto_phase_upgrade_button_start, (dialog, which) -> tellHost(chosen[0]))
                .setNegativeButton(R.string.keto_phase_upgrade_button_skip, (dialog, which) -> tellHost(-1))
                .create();
    }

    /**
     * If the host activity is not a KetoPhaseChangeListener, the choice is dropped without any
     * error.
     */
    private void tellHost(int phase) {
        if (getActivity() instanceof KetoPhaseChangeListener) {
            ((KetoPhaseChangeListener) getActivity()).onKetoPhaseChanged(phase);
        }
    }
}
