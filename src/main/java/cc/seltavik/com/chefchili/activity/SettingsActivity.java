/*
 * Shows the app's settings screen. It reads shared preferences and the user session to decide
 * which rows appear and how switches and labels start, then wires handlers that write preferences,
 * reschedule the recipe-of-the-day notification, request permissions and open other screens.
 * onCreate runs in a fixed order: session check, locale, layout binding, view setup, then
 * listeners. Setup happens before listeners are attached, so the initial setChecked calls fire no
 * handlers. A change to the measurement system, keto phase or beef/pork preference restarts the
 * app from the splash screen, and permission results and onResume bring the switches back in line
 * with what the system has granted.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.HtmlBuilder;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.databinding.SettingsLayoutBinding;
import app.databinding.UserAccountBinding;

import r2.KetoPhaseDialogFragment;

import s2.KetoPhaseChangeListener;

import database.LocalDatabase;

import notification.RecipeOfTheDayScheduler;

import task.AsyncTaskRunner;

/**
 * Implements KetoPhaseChangeListener so a phase picked in the keto dialog comes back through
 * onKetoPhaseChanged.
 */
public class SettingsActivity extends NavigationBaseActivity implements KetoPhaseChangeListener {
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The launcher is handed to the record-audio denied dialog, and
     * its result lands in onKetoUpdateResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onKetoUpdateResult(result));

    private SettingsLayoutBinding binding;
    /**
     * One preferences object and one editor are shared by every handler. Each handler ends its
     * puts with apply(), which writes everything pending on this editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Beef and pork exclusion flags as they stood when the screen was built. onBackPressed
     * compares them against the current values to decide whether a restart is needed.
     */
    private boolean initialBeefFlag;
    private boolean initialPorkFlag;
    /**
     * Set when the notification switch asked for permission. onResume then checks whether the
     * permission was granted, for example from the system settings screen.
     */
    private boolean awaitingNotificationPermission;
    /**
     * Set to true only by the activity-result callback.
     */
    private boolean ketoUpdated;

    /**
     * Must run before setupViews and setupListeners, because both dereference binding.
     */
    private void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.settings_layout);
    }

    private void setupViews() {
        // The editor is created once here and reused for the life of the screen.
        prefs = getSharedPrefs(this);
        prefsEditor = prefs.edit();
        setupToolbar(getString(R.string.sub_title_settings), true, null, binding.toolbar);

        String[] languages;
        binding.hiddenTopRow.setVisibility(View.GONE);
        binding.languageRow.setVisibility(View.VISIBLE);
        binding.languageDivider.setVisibility(View.VISIBLE);
        binding.storagePermissionRow.setVisibility(View.GONE);

        binding.hiddenSettingRow.setVisibility(View.GONE);
        binding.hiddenSettingDivider.setVisibility(View.GONE);
        // The food preference block is hidden by a resource flag. Its container also gets zero
        // height, so it takes up no space in the layout.
        if (!getResources().getBoolean(R.bool.showFoodPrefPage)) {
            binding.foodPrefContainer.getLayoutParams().height=0;
            binding.changePreferenceText.setVisibility(View.GONE);
            binding.foodPrefDivider.setVisibility(View.GONE);
            binding.foodPrefRow.setVisibility(View.GONE);
            binding.foodPrefContainer.setVisibility(View.GONE);
        }

        binding.appInfoText.setText(getString(R.string.setting_app_info_text_prefix) + " "
                + getResources().getString(R.string.app_name));

        // The app-info header, text and divider share one visibility decided by the stored
        // preference.
        boolean visible = AppUtils.isAppInfoEnabled(prefs);
        binding.appInfoHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.appInfoText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.appInfoDivider.setVisibility(visible ? View.VISIBLE : View.GONE);


        binding.appInfoText.setOnClickListener(this::openKnowHowPage);

        loadBannerAd();

        // Picks one of three states for the image package row: shown when the package is already
        // downloaded; hidden when the downloader is idle or the stored url differs from the
        // expected package url; otherwise left visible with a downloading label.
        if (prefs.getBoolean("spVarientImagePackageDownloaded", false)) {
            binding.imagePackageRow.setVisibility(View.VISIBLE);
        } else if (AppUtils.isImageDownloadIdle(this) || (!prefs.getString("url", "").equalsIgnoreCase("https://storage.example/recipe-images/chinese_recipe.zip"))) {
            binding.imagePackageRow.setVisibility(View.GONE);
        } else {
            binding.imagePackageText.setText(getString(R.string.image_packages_downloading));
        }

        String hint = getString(R.string.change_language);
        String lang = prefs.getString("sp_selected_app_language_locale", "");
        // The label is decorated only when a locale is stored. With locale "zh", stored label L
        // and a different content language C, the hint becomes "hint - <b>fmt(L)</b> (ZH |
        // fmt(C))", where fmt is AppUtils.formatLanguageName. If C is empty or equals L ignoring
        // case, the " | …" part is dropped.
        if (!lang.isEmpty()) {
            String label = prefs.getString("sp_selected_app_language", "");
            if (!label.isEmpty()) {
                hint += " - <b>" + AppUtils.formatLanguageName(label) + "</b>";
            }
            String contentLanguage = GlobalApplication.getContentLanguage(prefs, "");
            String secondary = "";
            if (!contentLanguage.isEmpty() && !label.equalsIgnoreCase(contentLanguage)) {
                secondary = " | " + AppUtils.formatLanguageName(contentLanguage);
            }
            hint += " (" + lang.toUpperCase() + secondary + ")";
            // Html.fromHtml turns the <b> tag into bold text. The plain branch below has no
            // markup, so it sets the string directly.
            binding.changeLanguageText.setText(Html.fromHtml(hint));
        } else {
            binding.changeLanguageText.setText(hint);
        }
        languages = getResources().getStringArray(R.array.language_list);
        // The language row appears only when the resource lists two or more languages. This
        // overrides the VISIBLE set earlier in this method.
        if (languages != null && languages.length > 1) {
            binding.languageRow.setVisibility(View.VISIBLE);
            binding.languageDivider.setVisibility(View.VISIBLE);
        } else {
            binding.languageRow.setVisibility(View.GONE);
            binding.languageDivider.setVisibility(View.GONE);
        }

        String userName = UserSession.getUserName(this);
        // A null or blank session name falls back to a default user label.
        if (userName == null || userName.trim().isEmpty()) {
            userName = getString(R.string.chefchili_user_text);
        }
        binding.userNameText.setText(userName);

        // Guests have no email. A null email, or one equal to the shown name ignoring case, hides
        // the email line so nothing is shown twice.
        String email = UserSession.isGuest() ? null : UserSession.getCurrentUser().getEmail();
        if (email == null || email.equalsIgnoreCase(userName)) {
            binding.userEmailText.setVisibility(View.GONE);
        } else {
            binding.userEmailText.setText(email);
        }

        AppUtils.loadUserImage(this, binding.userImage, R.drawable.user, true);
        binding.userImageAction.setVisibility(View.GONE);

        // The switch starts on only when the permission is granted and the stored flag is true. A
        // stored true without the permission shows it off.
        if (AppUtils.hasNotificationPermission(this) && prefs.getBoolean("showRecipeOfTheDayNotification", false)) {
            binding.recipeNotificationSwitch.setChecked(true);
            binding.reminderTimeText.setVisibility(View.GONE);
        } else {
            binding.recipeNotificationSwitch.setChecked(false);
            binding.reminderTimeText.setVisibility(View.GONE);
        }

        binding.hiddenExtraRow.setVisibility(View.GONE);
        binding.hiddenExtraDivider.setVisibility(View.GONE);
        boolean mksEnabled = prefs.getBoolean("mks_system_enabled", false);
        // The two radios mirror one stored boolean, so exactly one of them starts checked.
        binding.mksRadio.setChecked(mksEnabled);
        binding.lpsRadio.setChecked(!mksEnabled);

        // For ad-free users the remove-ads block is collapsed with zero height and padding rather
        // than being set to GONE.
        if (GlobalApplication.isAdFree(prefs)) {
            binding.removeAdsButton.setHeight(0);
            binding.removeAdsDivider.setVisibility(View.GONE);
            binding.removeAdsContainer.getLayoutParams().height=0;
            binding.removeAdsContainer.setPadding(0,0,0,0);
        }
        if (GlobalApplication.isPremium(prefs)) {
            binding.premiumSection.setVisibility(View.GONE);
        }
        binding.hiddenPreferenceRow.setVisibility(View.GONE);
        binding.changePreferenceText.setText(getResources().getString(R.string.change_preference));

        // Switches show inclusion while the preferences store exclusion, so each checked state is
        // the inverse of its flag. The snapshot for onBackPressed is taken here, before any toggle
        // can change it.
        boolean beefExcluded = GlobalApplication.isBeefExcluded(prefs);
        boolean porkExcluded = GlobalApplication.isPorkExcluded(prefs);
        initialBeefFlag = beefExcluded;
        initialPorkFlag = porkExcluded;

        binding.beefSwitch.setChecked(!beefExcluded);
        binding.porkSwitch.setChecked(!porkExcluded);
        // The keto phase row appears only when keto is enabled, and its label comes from the
        // stored phase.
        if (GlobalApplication.isKetoEnabled(this)) {
            binding.ketoPhaseRow.setVisibility(View.VISIBLE);
            binding.ketoPhaseDivider.setVisibility(View.VISIBLE);
            int currentPhase = GlobalApplication.getKetoPhase(prefs);
            binding.ketoPhaseText.setText(getKetoPhaseLabel(currentPhase));
        } else {
            binding.ketoPhaseRow.setVisibility(View.GONE);
            binding.ketoPhaseDivider.setVisibility(View.GONE);
        }
        binding.hiddenSettingRow.setVisibility(View.GONE);
        binding.hiddenSettingDivider.setVisibility(View.GONE);
        // The account section is hidden for guests. This is why showDeleteAccountDialog can call
        // getCurrentUser() without a guest check.
        binding.accountSection.setVisibility(UserSession.isGuest() ? View.GONE : View.VISIBLE);

        // The login badge follows a stored boolean that defaults to false.
        binding.firebaseLoginBadge.setVisibility(prefs.getBoolean("is_firebase_login", false) ? View.VISIBLE : View.GONE);


    }

    /**
     * Appends the short title for phases 1 to 4 after a colon; phase 4 uses the "all" title. Any
     * other value, such as 0, returns the base text alone. For example, phase 2 gives "<keto
     * text>: <phase 2 short title>".
     */
    private String getKetoPhaseLabel(int phase) {
        String label = getString(R.string.keto_phase_text_on_setting);
        switch (phase) {
            case 1:
                label += ": " + getString(R.string.keto_phase_1_title_short);
                break;
            case 2:
                label += ": " + getString(R.string.keto_phase_2_title_short);
                break;
            case 3:
                label += ": " + getString(R.string.keto_phase_3_title_short);
                break;
            case 4:
                label += ": " + getString(R.string.keto_phase_all_title_short);
                break;
        }
        return label;
    }

    /**
     * Many row handlers only call performClick on a child switch or link. A tap anywhere on the
     * row therefore runs the same handler as tapping the control itself.
     */
    private void setupListeners() {
        binding.userImageAction.setOnClickListener(v -> {});
        binding.userNameText.setOnClickListener(this::onUserNameClicked);
        binding.profileRow.setOnClickListener(this::onProfileRowClicked);
        binding.signInRow.setOnClickListener(this::onGuestSignInClicked);
        binding.voiceCommandRow.setOnClickListener(this::onVoiceRowClicked);
        // A CompoundButton listener fires only when the checked state actually changes, including
        // changes made in code through setChecked.
        binding.voiceCommandSwitch.setOnCheckedChangeListener(this::onVoiceCommandToggled);
        binding.languageRow.setOnClickListener(this::onLanguageRowClicked);
        binding.changeLanguageText.setOnClickListener(this::openLanguageSelection);
        binding.changePreferenceText.setOnClickListener(this::openAllergyFilter);
        binding.foodPrefRow.setOnClickListener(this::onFoodPrefClicked);
        binding.imagePackageText.setOnClickListener(this::onImagePackageClicked);
        binding.recipeNotificationRow.setOnClickListener(this::onRecipeNotificationRowClicked);
        binding.recipeNotificationSwitch.setOnCheckedChangeListener(this::onRecipeNotificationToggled);
        binding.reminderTimeText.setOnClickListener(this::onReminderTimeClicked);
        binding.measurementRadioGroup.setOnCheckedChangeListener(this::onMksGroupChanged);
        binding.removeAdsButton.setOnClickListener(this::onRemoveAdsClicked);
        binding.premiumButton.setOnClickListener(this::onPremiumClicked);
        binding.mealPlannerRow.setOnClickListener(this::openMealPlanner);
        binding.disclaimerRow.setOnClickListener(this::openDisclaimer);
        binding.faqRow.setOnClickListener(this::onFaqClicked);
        binding.termsRow.setOnClickListener(this::openTerms);
        binding.privacyRow.setOnClickListener(this::openPrivacy);

        binding.beefRow.setOnClickListener(this::onBeefPrefRowClicked);
        binding.beefSwitch.setOnCheckedChangeListener(this::onBeefPrefToggled);
        binding.porkRow.setOnClickListener(this::onPorkPrefRowClicked);
        binding.porkSwitch.setOnCheckedChangeListener(this::onPorkPrefToggled);
        binding.ketoPhaseRow.setOnClickListener(this::onKetoPhaseRowClicked);
        binding.accountRow.setOnClickListener(this::onAccountRowClicked);
        // Guests see the sign-in label here, and the button offers them the sign-in dialog.
        if (UserSession.isGuest()) {
            binding.signOutButton.setText(getString(R.string.sign_in_guest_link_title));
        }
        // The row forwards to the button, whose handler chooses between sign-in and logout from
        // the guest state.
        binding.signOutRow.setOnClickListener(this::onSignOutRowClicked);
        binding.signOutButton.setOnClickListener(this::onSignInLinkClicked);
    }

    /* Routing and Display */

    // Returns true when the page was closed because the app session has to be restarted
    private boolean redirectIfNeeded() {
        // The state is refreshed before it is read. When it is 0, the session is restarted and the
        // screen closes before any layout is set.
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        // Screen tracking happens only when the page actually stays open.
        AnalyticsTracker.getInstance(this).trackScreen("Setting page");
        return false;
    }

    /* Click Handlers */

    private void onUserNameClicked(View v) {
        // A signed-in user with a blank name triggers a profile load, with onUserNameLoaded as the
        // callback. Every other case forwards to the sign-in row, which acts only for guests.
        String userName = UserSession.getUserName(this);
        if (!UserSession.isGuest() && (userName == null || userName.trim().isEmpty())) {
            loadUserProfile(this::onUserNameLoaded);
        } else {
            binding.signInRow.performClick();
        }
    }

    private void onProfileRowClicked(View v) {
        binding.signInRow.performClick();
    }

    private void onGuestSignInClicked(View v) {
        if (UserSession.isGuest()) {
            showLinkAccountDialog(null);
        }
    }

    private void onVoiceRowClicked(View v) {
        binding.voiceCommandSwitch.performClick();
    }

    /**
     * Turning the switch on clears the first-cooking flag. The voice flag is stored as true only
     * when record-audio permission is already held; otherwise permission is requested with code
     * 2022 and onRequestPermissionsResult stores the outcome.
     */
    private void onVoiceCommandToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            prefsEditor.putBoolean("firstTimeStartCooking", false);
            if (AppUtils.hasRecordAudioPermission(this)) {
                prefsEditor.putBoolean("enableVoiceCommand", true);
            } else {
                AppUtils.requestRecordAudioPermission(this, 2022);
            }
        } else {
            prefsEditor.putBoolean("enableVoiceCommand", false);
        }
        // A single apply covers whichever puts the branches above made.
        prefsEditor.apply();
    }

    private void onLanguageRowClicked(View v) {
        binding.changeLanguageText.performClick();
    }

    private void openLanguageSelection(View v) {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        // Tells the language screen it was opened from settings rather than from the splash
        // screen.
        intent.putExtra("is_from_splash", false);
        startActivity(intent);
    }

    private void onFaqClicked(View v) {
        showFaq();
    }

    private void openKnowHowPage(View v) {
        startActivity(new Intent(this, KnowHowAppActivity.class));
    }

    private void openAllergyFilter(View v) {
        Intent intent = new Intent(this, HomeFilterAllergyCuisineActivity.class);
        // The extra tells the filter screen which page opened it.
        intent.putExtra("intentFromPage", "bk_from_Settings_page");
        startActivity(intent);
    }

    private void onFoodPrefClicked(View v) {
        binding.changePreferenceText.performClick();
    }

    private void onBeefPrefRowClicked(View v) {
        binding.beefSwitch.performClick();
    }

    // A checked switch means the meat is included, so the stored exclusion flag is inverted
    private void onBeefPrefToggled(CompoundButton buttonView, boolean isChecked) {
        GlobalApplication.setBeefExcluded(prefs, !isChecked);
        new KetoCountTask(this).execute();
    }

    private void onPorkPrefRowClicked(View v) {
        binding.porkSwitch.performClick();
    }

    /**
     * Mirrors the beef handler: the checked state inverts into the pork exclusion flag, then the
     * keto counts are refreshed.
     */
    private void onPorkPrefToggled(CompoundButton buttonView, boolean isChecked) {
        GlobalApplication.setPorkExcluded(prefs, !isChecked);
        new KetoCountTask(this).execute();
    }

    private void onKetoPhaseRowClicked(View v) {
        // The row opens the dialog as cancellable, so the user can back out without picking a
        // phase.
        showKetoFragment(true);
    }

    private void onSignOutRowClicked(View v) {
        binding.signOutButton.performClick();
    }

    /**
     * Guests get the link-account dialog; signed-in users are logged out directly.
     */
    private void onSignInLinkClicked(View v) {
        if (UserSession.isGuest()) {
            showLinkAccountDialog(null);
        } else {
            logOutUser();
        }
    }

    private void onImagePackageClicked(View v) {
        promptImagePackageDownload();
    }

    private void onRecipeNotificationRowClicked(View v) {
        binding.recipeNotificationSwitch.performClick();
    }

    /**
     * Turning off warns the user, stores false for all three notification flags and reschedules.
     * Turning on with permission stores true and clears the waiting flag. Without permission, the
     * switch is forced back off and permission is requested with code 1029.
     */
    private void onRecipeNotificationToggled(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            AppUtils.showToast(this, R.string.all_your_notification_might_be_turned_off);
            binding.reminderTimeText.setVisibility(View.GONE);
            prefsEditor.putBoolean("internalNotification", isChecked)
                    .putBoolean("showRecipeOfTheDayNotification", isChecked)
                    .putBoolean("rod_call_for_first_time", isChecked)
                    .apply();
            new RecipeOfTheDayScheduler(this).schedule(0);
        } else if (AppUtils.hasNotificationPermission(this)) {
            binding.reminderTimeText.setVisibility(View.GONE);
            prefsEditor.putBoolean("internalNotification", isChecked)
                    .putBoolean("showRecipeOfTheDayNotification", isChecked)
                    .putBoolean("rod_call_for_first_time", isChecked)
                    .apply();
            awaitingNotificationPermission = false;
            new RecipeOfTheDayScheduler(this).schedule(0);
        } else {
            awaitingNotificationPermission = true;
            // setChecked(false) changes the state, so this handler runs again through its off
            // branch. That stores the flags as false until the permission result or onResume turns
            // them back on.
            binding.recipeNotificationSwitch.setChecked(false);
            AppUtils.requestNotificationPermission(this, 1029);
        }
    }

    private void onReminderTimeClicked(View v) {
        // The picker always opens at 19:00 and follows the device's 24-hour setting, whatever time
        // is stored.
        new TimePickerDialog(this,
                (view, hourOfDay, minute) -> onReminderTimeSet(view, hourOfDay, minute),
                19, 0, DateFormat.is24HourFormat(this)).show();
    }

    /**
     * Shows the chosen time, stores hour and minute, sets rod_call_for_first_time, then
     * reschedules so the new time takes effect.
     */
    private void onReminderTimeSet(TimePicker view, int hourOfDay, int minute) {
        binding.reminderTimeText.setText(AppUtils.formatMealTime(this, String.valueOf(hourOfDay), String.valueOf(minute)));
        prefsEditor.putBoolean("rod_call_for_first_time", true)
                .putInt("notification_rod_hour", hourOfDay)
                .putInt("notification_rod_minute", minute)
                .apply();
        new RecipeOfTheDayScheduler(this).schedule(0);
    }

    /**
     * Acts only when the picked radio differs from the stored system. Checks that match the stored
     * value do nothing, so the restart cannot run for a selection that changes nothing.
     */
    private void onMksGroupChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.lpsRadio.getId()) {
            if (prefs.getBoolean("mks_system_enabled", false)) {
                setMksSystemEnabled(false);
            }
        } else if (checkedId == binding.mksRadio.getId()) {
            if (!prefs.getBoolean("mks_system_enabled", false)) {
                setMksSystemEnabled(true);
            }
        }
    }

    /**
     * Syncs both radios, stores the choice, sets result code 1001 for the caller, then restarts
     * from the splash screen and closes this screen.
     */
    private void setMksSystemEnabled(boolean enabled) {
        binding.mksRadio.setChecked(enabled);
        binding.lpsRadio.setChecked(!enabled);
        prefsEditor.putBoolean("mks_system_enabled", enabled).apply();
        setResult(1001);
        System.out.println("Calling splash from setting lps/mks");
        AppUtils.restartFromSplash(this);
        finish();
    }

    private void onRemoveAdsClicked(View v) {
        AppUtils.startPurchase(this, "YOUR_REMOVE_ADS_PRODUCT_ID");
    }

    private void onPremiumClicked(View v) {
        AppUtils.startPurchase(this, "YOUR_PREMIUM_PRODUCT_ID");
    }

    private void openMealPlanner(View v) {
        Intent mealIntent = new Intent(this, MealPlannerListActivity.class);
        startActivity(mealIntent);
    }

    /**
     * Theme id 1 gets a light page and any other id gets a dark one. If building fails, html stays
     * empty and the viewer still opens with that empty string.
     */
    private void openDisclaimer(View v) {
        String html = "";
        try {
            String bg = "", font = "";
            int current = AppUtils.getThemeId(this);
            if (current == 1) {
                bg = "#F8F9F9";
                font = "black";
            } else {
                bg = "#1C2833";
                font = "white";
            }
            HtmlBuilder builder = new HtmlBuilder();
            html = builder.buildDisclaimerHtml(bg, font);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, HtmlOpener.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.app_name));
        bundle.putString("bk_event_key", "Disclaimer Page");
        bundle.putBoolean("bk_has_file", false);
        // The generated markup travels under the "url" key, with bk_has_file false alongside it.
        bundle.putString("url", html);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openTerms(View v) {
        AppUtils.openUrl(this, "https://recipes.example/terms-and-conditions");
    }

    private void openPrivacy(View v) {
        AppUtils.openUrl(this, "https://recipes.example/privacy-and-policy");
    }

    private void onAccountRowClicked(View v) {
        showDeleteAccountDialog();
    }

    /**
     * Runs after the profile load. It does nothing unless loading succeeded, then refreshes the
     * name and picture before forwarding to the sign-in row.
     */
    private void onUserNameLoaded(boolean loaded) {
        if (loaded) {
            binding.userNameText.setText(UserSession.getUserName(this));
            AppUtils.loadUserImage(this, binding.userImage, R.drawable.user, true);
            binding.signInRow.performClick();
        }
    }

    /**
     * The FAQ list is read off the main thread. The page is built and opened in onPostExecute, and
     * nothing opens when the read failed or returned null.
     */
    private void showFaq() {
        new AsyncTaskRunner() {
            ArrayList faqList = null;

            @Override
            protected void doInBackground() {
                try {
                    faqList = LocalDatabase.getInstance(SettingsActivity.this).getFaqList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                if (faqList != null) {
                    String html = "";
                    try {
                        String bg = "", font = "", surface = "", border = "";
                        int current = AppUtils.getThemeId(SettingsActivity.this);
                        // Theme id 1 selects light page, text, surface and border colors; every
                        // other theme gets the dark set.
                        if (current == 1) {
                            bg      = "#fdfdfd";
                            font    = "#000000";
                            surface = "#f9f9f9";
                            border  = "#f1f1f1";
                        } else {
                            bg      = "#161616";
                            font    = "#fafafa";
                            surface = "#323131";
                            border  = "#383838";
                        }
                        HtmlBuilder builder = new HtmlBuilder();
                        html = builder.buildFaqHtml(faqList, bg, font, surface, border);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(SettingsActivity.this, HtmlOpener.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.faq_s));
                    bundle.putString("bk_event_key", "Faq Page");
                    bundle.putBoolean("bk_has_file", false);
                    bundle.putString("url", html);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }.execute();
    }

    // Dialogs
    private void promptImagePackageDownload() {
        if (prefs.getBoolean("spVarientImagePackageDownloaded", false)) {
            AppUtils.showToast(this, R.string.variant_image_package_download_again_msg2);
        } else if (AppUtils.checkNetwork(this, true)) {
            if (!GlobalApplication.imagePackageDownloadRunning && AppUtils.isImageDownloadIdle(this)) {
                int size = LocalDatabase.getInstance(this).getImagePackageSizeMb();
                // Example: a stored size of 45 gives "<download text> 45 <MB label>".
                String msg = getString(R.string.variant_image_package_download_msg)
                        + " " + size + " " + getString(R.string.mb);
                new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .setPositiveButton(R.string.download_now_msg, this::onDownloadNowClicked)
                        .setNegativeButton(R.string.download_later_msg, SettingsActivity::onDownloadLaterClicked)
                        .show();
            } else {
                AppUtils.showToast(this, R.string.download_in_progress_msg);
            }
            // Marked whenever the network check passed, whether the dialog or the in-progress
            // toast was shown.
            prefsEditor.putBoolean("sp_first_time_image_pack_alert_shown", true).apply();
        }
    }

    /**
     * Dismisses the account dialog first, then opens the delete confirmation for the same name.
     */
    private void onDeleteAccountClicked(Dialog dialog, String userName, View v) {
        dialog.dismiss();
        confirmDeleteAccount(userName);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onLogoutClicked(Dialog dialog, View v) {
        dialog.dismiss();
        logOutUser();
    }

    /**
     * Reached only from the account row, which is hidden for guests, so getCurrentUser() here
     * belongs to a signed-in user. The email line is hidden when the email is null or matches the
     * name ignoring case.
     */
    private void showDeleteAccountDialog() {
        Dialog dialog = new Dialog(SettingsActivity.this);
        UserAccountBinding account = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_user_delete_account, null, false);
        dialog.setContentView(account.getRoot());
        TextView logoutBtn = account.btnLogout;
        TextView deleteBtn = account.btnDeleteAccount;
        TextView cancel = account.btnCancel;
        TextView nameText = account.userName;
        TextView emailText = account.userEmail;
        ImageView image = account.ivUserImage;
        String name = UserSession.getUserName(this);
        nameText.setText(name);
        String mail = UserSession.getCurrentUser().getEmail();
        if (mail == null || mail.equalsIgnoreCase(name)) {
            emailText.setVisibility(View.GONE);
        } else {
            emailText.setText(mail);
        }
        AppUtils.loadUserImage(this, image, R.drawable.user, true);
        // Each lambda captures this dialog, so its buttons can dismiss it before acting.
        logoutBtn.setOnClickListener((v) -> onLogoutClicked(dialog, v));
        deleteBtn.setOnClickListener((v) -> onDeleteAccountClicked(dialog, name, v));
        cancel.setOnClickListener((v) -> dismissDialog(dialog, v));
        dialog.show();
    }

    private void onSignOutConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passes false to the shared clear-and-logout routine.
        clearAllUserDataAndLogout(false);
    }

    private void onDeleteAccountOption(DialogInterface dialog, int which) {
        deleteAccount();
    }

    private static void onNeutralClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * getButton returns the button only after the dialog is shown, which is why this runs from an
     * OnShowListener.
     */
    private void tintNegativeButton(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    /**
     * Guests get a toast and nothing else. Signed-in users get a confirmation only when the
     * network check passes.
     */
    private void confirmDeleteAccount(String userName) {
        if (UserSession.isGuest()) {
            AppUtils.showToast(this, R.string.user_account_delete_guest_message);
        } else if (AppUtils.checkNetwork(this, true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String title = getString(R.string.user_account_delete_title);
            if (userName != null) {
                String color = "<font color=" + ContextCompat.getColor(this, R.color.common_color_green_rich) + ">";
                // Only the first word of the trimmed name is used: "Ann Lee" gives "Ann", bolded
                // and colored in front of the title.
                String nameTrim = color + userName.trim().split(" ")[0] + "</font>";
                title = "<b>" + nameTrim + "</b>, " + title;
            }
            // The positive button signs out, the negative button deletes the account and is tinted
            // red once shown, and the neutral button just closes the dialog.
            builder.setTitle(Html.fromHtml(title))
                    .setMessage(R.string.user_account_delete_msg)
                    .setPositiveButton(R.string.sign_out, this::onSignOutConfirmed)
                    .setNegativeButton(R.string.user_account_delete_button_text, SettingsActivity.this::onDeleteAccountOption)
                    .setNeutralButton(R.string.cancel_button_alert_text, SettingsActivity::onNeutralClicked);
            AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(dialogInterface -> tintNegativeButton(alertDialog, dialogInterface));
            alertDialog.show();
        }
    }

    private void onDownloadNowClicked(DialogInterface dialog, int which) {
        // The label switches to downloading straight away, so it matches the state setupViews
        // would show on the next visit.
        AppUtils.startImagePackageDownload(this, true);
        binding.imagePackageText.setText(getString(R.string.image_packages_downloading));
        dialog.dismiss();
    }

    private static void onDownloadLaterClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Shown through the platform fragment manager under a fixed tag.
     */
    private void showKetoFragment(boolean cancellable) {
        DialogFragment fragment = new KetoPhaseDialogFragment();
        fragment.setCancelable(cancellable);
        fragment.show(getFragmentManager(), "keto_fragment_tag");
    }

    /* Activity Callback */

    private void onKetoUpdateResult(ActivityResult result) {
        ketoUpdated = true;
    }

    @Override
    public void onKetoPhaseChanged(int phaseNum) {
        // Ignores phases of 0 or below and re-picks of the current phase. A real change updates
        // the label, stores the phase, records the time as the phase's first-open date, then
        // restarts from the splash screen.
        if (phaseNum > 0 && GlobalApplication.getKetoPhase(prefs) != phaseNum) {
            binding.ketoPhaseText.setText(getKetoPhaseLabel(phaseNum));
            GlobalApplication.setKetoPhase(prefs, phaseNum);
            prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis()).apply();
            System.out.println("Calling splash from setting after Keto Phase update");
            AppUtils.restartFromSplash(this);
            finish();
        }
    }

    /**
     * The current flags are read before super.onBackPressed. Example: beef started excluded (true)
     * and the switch was turned on, so the flag is now false; the values differ and the app
     * restarts from the splash screen.
     */
    @Override
    public void onBackPressed() {
        boolean beefExcluded = GlobalApplication.isBeefExcluded(prefs);
        boolean porkExcluded = GlobalApplication.isPorkExcluded(prefs);
        super.onBackPressed();
        if ((initialBeefFlag != beefExcluded) || (initialPorkFlag != porkExcluded)) {
            AppUtils.restartFromSplash(this);
            finish();
        }
    }

    /**
     * Holds the activity through a WeakReference, so the static task does not keep a strong
     * reference to the screen while it runs.
     */
    private static class KetoCountTask extends AsyncTaskRunner {
        private final WeakReference activityRef;

        public KetoCountTask(SettingsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doInBackground() {
            // Recounts the keto phase data only when keto is enabled; otherwise the task does
            // nothing.
            if (GlobalApplication.isKetoEnabled((Context) activityRef.get())) {
                LocalDatabase.getInstance((Context) activityRef.get()).updateKetoPhaseCounts();
                System.out.println("Keto phase count updated in category tables on setting beef/pork pref change");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before any layout is set when the session must restart. Because finish() is
        // called inside onCreate, the platform goes straight to onDestroy and skips onResume,
        // which would otherwise touch the null binding.
        if (redirectIfNeeded()) return;
        // The locale is applied before the layout is inflated and the strings are read.
        AppUtils.applyLocale(getBaseContext());
        bindViews();
        setupViews();
        setupListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1029) {
            if (requestCode != 2022) {
                if (requestCode != 53322) {
                    return;
                }
                // A grant state of 1 or 2 hides the storage row and records that the permission
                // was asked. Other states may show the denied dialog.
                int status = AppUtils.getStorageGrantState(grantResults);
                if (status == 1 || status == 2) {
                    this.binding.storagePermissionRow.setVisibility(View.GONE);
                    this.prefsEditor.putBoolean("is_read_external_storage_asked", true).apply();
                    return;
                }
                if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "storage_permission_deny_count", R.string.permission_storage_msg, R.drawable.icn_storage_icon);
                    return;
                }
                return;
            }
            // On denial the switch is turned off, which also runs its handler with false, and the
            // voice flag is stored as false. The denied dialog gets the result launcher, so the
            // screen it opens reports back to onKetoUpdateResult.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                this.binding.voiceCommandSwitch.setChecked(false);
                this.prefsEditor.putBoolean("enableVoiceCommand", false).apply();
                if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "record_audio_permission_deny_count", R.string.permission_record_audio_msg, R.drawable.voice_recorder, this.resultLauncher);
                    return;
                }
                return;
            }
            this.prefsEditor.putBoolean("enableVoiceCommand", true).apply();
            return;
        }
        // Notification denied: a dialog may explain why the permission is needed, the recipe flag
        // is stored as false and the first-call flag is set.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (AppUtils.canShowPermissionDialog()) {
                AppUtils.showPermissionDeniedDialog(this, "notification_permission_deny_count", R.string.notification_permission_from_setting_msg, R.drawable.icn_nav_notification);
            }
            this.prefsEditor.putBoolean("showRecipeOfTheDayNotification", false).apply();
            this.prefsEditor.putBoolean("rod_call_for_first_time", true).apply();
            return;
        }
        this.prefsEditor.putBoolean("showRecipeOfTheDayNotification", true).apply();
        this.prefsEditor.putBoolean("rod_call_for_first_time", true).apply();
        this.prefsEditor.putBoolean("internalNotification", true)
                .putBoolean("showRecipeOfTheDayNotification", true)
                .putBoolean("rod_call_for_first_time", true)
                .apply();
        // This turns the switch on, which runs its handler with the permission now held, so the
        // waiting flag is cleared there as well.
        this.binding.recipeNotificationSwitch.setChecked(true);

        new RecipeOfTheDayScheduler(this).schedule(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a notification permission request was pending, the switch follows the permission as
        // it stands now, and the flags are stored and the schedule is set once it is granted.
        if (this.awaitingNotificationPermission) {
            if (AppUtils.hasNotificationPermission(this)) {
                this.binding.recipeNotificationSwitch.setChecked(true);
                this.binding.reminderTimeText.setVisibility(View.GONE);
                this.prefsEditor.putBoolean("internalNotification", true)
                        .putBoolean("showRecipeOfTheDayNotification", true)
                        .putBoolean("rod_call_for_first_time", true)
                        .apply();

                new RecipeOfTheDayScheduler(this).schedule(0);
            } else {
                this.binding.recipeNotificationSwitch.setChecked(false);
            }
        }
        // On every resume the voice switch and its stored flag are reset to whether record-audio
        // permission is held, so a permission revoked in system settings turns the feature off.
        boolean voiceCommandEnabled = AppUtils.hasRecordAudioPermission(this);
        this.prefsEditor.putBoolean("enableVoiceCommand", voiceCommandEnabled).apply();
        this.binding.voiceCommandSwitch.setChecked(voiceCommandEnabled);
    }
}
