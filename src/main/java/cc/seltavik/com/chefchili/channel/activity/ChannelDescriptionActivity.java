/*
 * Edits a channel description passed in the launching intent and returns it to the caller as the
 * channel_description extra with RESULT_OK or RESULT_CANCELED. onCreate reads the extras and
 * shared preferences before the layout is bound and the text loaded, because the later steps use
 * extras, prefs and binding. A text watcher keeps a trimmed copy of the input in description, and
 * both the Save button and the back-press dialog compare that copy with the original. For a
 * changed description, the channel_status and channel_repost_status preferences decide the path:
 * an edit request to UserSession followed by a verification dialog, a direct saveDescription, or,
 * from the dialog for an inactive channel, an immediate return with no UserSession call.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class ChannelDescriptionActivity extends NavigationBaseActivity {
    private Bundle extras;
    private BaseEditDescriptionBinding binding;
    /**
     * Trimmed current text of the input, rewritten on each keystroke by the watcher; it is the
     * value put into the channel_description extra of each result intent.
     */
    private String description = "";
    /**
     * Description as received in the intent; Save and back navigation compare the trimmed text
     * against it with an exact equals to detect a change.
     */
    private String originalDescription = "";
    private String channelName = "";
    private String otherUserName = "";
    /**
     * Read for the channel_status flag (treated as whether the channel is active) and the
     * channel_repost_status flag, which together choose the save path.
     */
    private SharedPreferences prefs;
    /**
     * Used only to write the channel_repost_changes_made_without_submit flag after a save in
     * repost mode.
     */
    private SharedPreferences.Editor prefsEditor;

    private void setupListeners() {
        setSaveClickListener();
    }

    /**
     * Hides the soft keyboard only when some view has focus, since the window token comes from
     * that focused view.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Keeps the counter and the description field in step with the input as the user types.
     */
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
                // The counter shows the raw length but description holds the trimmed text: typing
                // "  Spicy noodles  " shows 17/1000 while description becomes "Spicy noodles", 13
                // characters, which is under the 15 the save paths require.
                int length = s.length();
                binding.characterCount.setText(length + "/1000");
                description = s.toString();
                description = description.trim();
            }
        });
    }

    /**
     * Must run before loadDescription and setupListeners, which both use binding.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_description);
    }

    /**
     * saved is saveDescription's result. On success the repost-pending flag is set and the caller
     * gets RESULT_OK; on failure it gets RESULT_CANCELED. Either way the dialog closes and the
     * activity finishes.
     */
    private void finishAfterRepostSubmit(DialogInterface dialog, boolean saved) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);

        if (saved) {
            // Written before setResult so the flag is stored whenever the caller receives
            // RESULT_OK from this path.
            prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        dialog.dismiss();
        finish();
    }

    /**
     * Callback of the edit request started from the unsaved-changes dialog.
     */
    private void handleEditSubmitResult(boolean submitted) {
        if (submitted) {
            FcmIntentService.sendTopicNotification(
                    "NewChannelRequest",
                    "Channel Edit Request : " + channelName,
                    getResources().getString(R.string.msg_description_changed)
            );
            // The return keeps the activity open; it finishes only when the user confirms the
            // verification dialog, which then returns RESULT_OK.
            showVerificationDialog();
            return;
        }

        // A failed request finishes at once with RESULT_CANCELED, still passing the edited text
        // back.
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Save from the unsaved-changes dialog. Nothing happens unless AppUtils.checkNetwork
     * returns true.
     */
    private void onSaveAndExit(DialogInterface dialog, int which) {
        if (AppUtils.checkNetwork(this, true)) {

            // Below 15 trimmed characters the dialog closes and the error is set on the input,
            // leaving the user in the editor; 14 characters fail, 15 pass.
            if (description.length() < 15) {
                dialog.dismiss();
                binding.descriptionInput
                        .setError(getResources()
                                .getString(R.string.channel_valid_description));

            } else {
                // Active channels go through a repost save or an edit request, both asynchronous;
                // inactive ones return below without any UserSession call.
                boolean isChannelActive = prefs.getBoolean("channel_status", false);

                if (isChannelActive) {
                    boolean isRepostFlow = prefs.getBoolean("channel_repost_status", false);

                    // In repost mode the text is saved directly, and finishAfterRepostSubmit also
                    // closes the dialog.
                    if (isRepostFlow) {
                        UserSession.saveDescription(
                                UserSession.getUserId(),
                                description,
                                saved -> finishAfterRepostSubmit(dialog, saved)
                        );

                    } else {
                        UserSession.requestDescriptionEdit(
                                UserSession.getUserId(),
                                description,
                                channelName,
                                otherUserName,
                                this::handleEditSubmitResult
                        );
                    }

                } else {
                    // For an inactive channel in repost mode the changes flag is still recorded,
                    // although the new text travels only in the result intent.
                    if (prefs.getBoolean("channel_repost_status", false)) {
                        prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("channel_description", description);
                    dialog.dismiss();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Discards the edit: the caller gets the current trimmed text, but with RESULT_CANCELED.
     */
    private void onExitWithoutSaving(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(RESULT_CANCELED, intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Callback of the edit request started by the Save button: on success it notifies the
     * NewChannelRequest topic and shows the verification dialog, otherwise it finishes with
     * RESULT_CANCELED.
     */
    private void handleSubmitResult(boolean submitted) {
        if (submitted) {
            FcmIntentService.sendTopicNotification(
                    "NewChannelRequest",
                    "Channel Edit Request : " + channelName,
                    getResources().getString(R.string.msg_description_changed)
            );
            showVerificationDialog();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Callback of saveDescription in repost mode from the Save button; success logs an analytics
     * event and records the changes flag before returning RESULT_OK.
     */
    private void onResubmitResult(boolean saved) {
        if (saved) {
            AnalyticsTracker.getInstance(this).logEvent("User Channel resubmit description saved");
            prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Callback of a direct save for an inactive channel outside repost mode; unlike the repost
     * paths it leaves the changes flag untouched.
     */
    private void finishWithResult(boolean saved) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(saved ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Checks run in order: network, at least 15 trimmed characters, then a real change, and only
     * then is the path picked from the preferences.
     */
    private void onSaveClicked(View view) {
        if (AppUtils.checkNetwork(this, true)) {

            if (description.length() < 15) {
                binding.descriptionInput
                        .setError(getResources()
                                .getString(R.string.channel_valid_description));

            } else {
                hideKeyboard();

                if (!description.equals(originalDescription)) {
                    // Here the active flag is checked first and always leads to an edit request;
                    // the repost flag matters only for inactive channels, the reverse nesting of
                    // onSaveAndExit.
                    boolean isChannelActive =
                            prefs.getBoolean("channel_status", false);

                    if (isChannelActive) {
                        UserSession.requestDescriptionEdit(
                                UserSession.getUserId(),
                                description,
                                channelName,
                                otherUserName,
                                this::handleSubmitResult
                        );
                    } else {
                        boolean isRepostFlow =
                                prefs.getBoolean("channel_repost_status", false);

                        if (isRepostFlow) {
                            UserSession.saveDescription(
                                    UserSession.getUserId(),
                                    description,
                                    this::onResubmitResult
                            );
                        } else {
                            UserSession.saveDescription(
                                    UserSession.getUserId(),
                                    description,
                                    this::finishWithResult
                            );
                        }
                    }

                } else {
                    // Unchanged text only shows a toast and keeps the activity open.
                    AppUtils.showToast(this, R.string.no_change_in_description);
                }
            }
        }
    }

    /**
     * Positive button of the verification dialog; the caller receives RESULT_OK with the submitted
     * text.
     */
    private void onVerificationDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Needs extras from initFromIntent and binding from bindLayout.
     */
    private void loadDescription() {
        loadBannerAd();
        description = extras.getString("channel_description");
        channelName = extras.getString("channel_name");
        otherUserName = extras.getString("other_user_name");
        originalDescription = description;
        binding.descriptionInput.setText(originalDescription);
        binding.characterCount.setText(description.length() + "/1000");
        // The watcher is added after setText, so loading the initial text does not run
        // onTextChanged and description stays exactly equal to originalDescription until the user
        // types.
        addTextWatcher();
    }

    /**
     * Runs first in onCreate because every later step reads extras, prefs or the editor.
     */
    private void initFromIntent() {
        extras = getIntent().getExtras();
        prefs = getSharedPrefs(this);
        prefsEditor = prefs.edit();
        AnalyticsTracker.getInstance(this).logEvent("Channel description page");

    }

    private void setSaveClickListener() {
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Non-cancelable, so the only way out is the OK button, which finishes with RESULT_OK.
     */
    private void showVerificationDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.channel_changes_verification_in_progress)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_all_caps, this::onVerificationDismissed)
                .create()
                .show();
    }


    @Override
    public void onBackPressed() {
        // With no change the activity finishes with RESULT_CANCELED; any change asks whether to
        // save or discard.
        if (description.equals(originalDescription)) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(RESULT_CANCELED, intent);
            finish();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            TextView title = new TextView(this);
            title.setText(getResources().getString(R.string.alert_title));
            title.setPadding(10, 10, 10, 10);
            title.setGravity(Gravity.CENTER);
            title.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_green_rich));
            title.setTextColor(Color.WHITE);
            title.setTextSize(20.0f);
            builder.setCancelable(false).setCustomTitle(title)
                    .setMessage(R.string.exit_description_alert_dialog_message)
                    .setPositiveButton(R.string.text_save, this::onSaveAndExit)
                    .setNegativeButton(R.string.exit_without_saving, this::onExitWithoutSaving);

            // The buttons and message are looked up only after show, because the dialog's views
            // exist only then; clearing the transformation method stops the button labels being
            // shown in all caps.
            AlertDialog dialog = builder.show();

            ((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
            ((Button) dialog.findViewById(android.R.id.button2)).setTransformationMethod(null);
            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
            dialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: extras and prefs, then binding, then the loaded
        // text and watcher, then the save listener.
        super.onCreate(savedInstanceState);
        initFromIntent();
        bindLayout();
        loadDescription();
        setupListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is set again on each resume, titled with the description string and using
        // the bound toolbar view.
        setupToolbar(getString(R.string.description),
                true,
                null,
                binding.toolbar);
    }
}
