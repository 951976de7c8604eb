/*
 * Gathers the views of a settings screen into public final fields, including rows, dividers,
 * icons, toggles, radio buttons and text, so code can read and change them without findViewById. A
 * subclass locates the views and passes them to the single protected constructor, which stores
 * each in the field of the same name, in declaration order. No variables or observed fields exist,
 * so setVariable and onFieldChange return false. invalidateAll forwards to the abstract
 * invalidateBindings, where the subclass keeps its dirty state and asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.settings_layout.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final TextView appInfoText;

    public final RelativeLayout appInfoDivider;

    /**
     * Typed CheckBox, as is porkSwitch, while recipeNotificationSwitch, soundCheckbox and
     * voiceCommandSwitch are SwitchCompat. Code that treats all of these toggles alike can go
     * through their shared CompoundButton type, which gives isChecked, setChecked and
     * setOnCheckedChangeListener.
     */
    public final CheckBox beefSwitch;

    public final RelativeLayout beefRow;

    public final RelativeLayout foodPrefContainer;

    public final TextView beefText;

    public final TextView changePreferenceText;

    public final ImageView changeFoodPreferencesArrow;

    public final RelativeLayout foodPrefRow;

    public final TextView changeLanguageText;

    public final RelativeLayout languageRow;

    public final TextView disclaimer;

    public final TextView imagePackageText;

    /**
     * Typed TextView, not a layout, so it cannot hold child views whatever its name suggests.
     */
    public final TextView hiddenExtraRow;

    public final TextView faq;

    /**
     * The icon fields from ivAppInfoInKnowHow to ivVoiceCommands, with firebaseLoginBadge,
     * userImage and userImageAction among them, are all ImageViews passed as one unbroken run, so
     * only their position in the constructor call ties each one to its view.
     */
    public final ImageView ivAppInfoInKnowHow;

    public final ImageView ivChangeFoodPreferences;

    public final ImageView ivChangeLanguage;

    public final ImageView ivDisclaimer;

    public final ImageView ivDownloadImagePackages;

    public final ImageView ivDownloadImagePackagesChecked;

    public final ImageView ivFaq;

    public final ImageView ivKetoPhase;

    public final ImageView ivLogout;

    public final ImageView ivLpsMks;

    public final ImageView ivNotificationGroup;

    public final ImageView ivPrivacy;

    public final ImageView ivRemoveAds;

    public final ImageView ivRemovePlannedMenu;

    public final ImageView ivSound;

    public final ImageView ivTerms;

    public final ImageView ivUpgradeToPremium;

    public final ImageView firebaseLoginBadge;

    public final ImageView userImage;

    public final ImageView userImageAction;

    public final ImageView ivVoiceCommands;

    public final RelativeLayout ketoPhaseDivider;

    public final RelativeLayout llLogout;

    public final RelativeLayout llUserImage;

    /**
     * A RadioGroup keeps at most one of its direct RadioButton children checked. Which of offer,
     * lpsRadio, mksRadio and search sit inside it or inside hiddenPreferenceRow is set by the
     * layout, not here. radioLayout is a plain RelativeLayout, so buttons placed directly in it
     * are not grouped.
     */
    public final RadioGroup measurementRadioGroup;

    public final TextView lpsMksTitle;

    public final RelativeLayout notificationGroup;

    public final TextView notificationGroupText;

    public final TextView notificationRecipeOfDay;

    public final SwitchCompat recipeNotificationSwitch;

    public final RadioButton offer;

    /**
     * A CheckBox like beefSwitch; the two are separated in the constructor by other types, so they
     * cannot be swapped without a compile error.
     */
    public final CheckBox porkSwitch;

    public final RelativeLayout porkRow;

    public final TextView porkText;

    public final RelativeLayout foodPrefDivider;

    public final RelativeLayout premiumSection;

    public final RelativeLayout premiumHeading;

    public final TextView privacy;

    /**
     * A RelativeLayout rather than a RadioGroup, so it does not make the radio buttons inside it
     * exclusive.
     */
    public final RelativeLayout radioLayout;

    public final RadioButton lpsRadio;

    public final RadioButton mksRadio;

    /**
     * Typed TextView, not Button, like signOutButton; setOnClickListener still works on it as on
     * any View.
     */
    public final TextView removeAdsButton;

    public final TextView removePlannedMenu;

    public final RelativeLayout rl2;

    public final RelativeLayout rl2Separator;

    public final RelativeLayout hiddenTopRow;

    public final RelativeLayout appInfoHeader;

    public final RelativeLayout disclaimerRow;

    public final RelativeLayout imagePackageRow;

    public final RelativeLayout faqRow;

    public final RelativeLayout ketoPhaseRow;

    public final RelativeLayout signOutRow;

    public final RelativeLayout rlLpsMks;

    public final RelativeLayout recipeNotificationRow;

    public final RelativeLayout rlPremiumSeparator;

    public final RelativeLayout privacyRow;

    public final RelativeLayout removeAdsContainer;

    public final RelativeLayout mealPlannerRow;

    public final RelativeLayout hiddenSettingRow;

    public final RelativeLayout termsRow;

    public final RelativeLayout premiumButton;

    public final RelativeLayout accountRow;

    public final RelativeLayout voiceCommandRow;

    public final RadioButton search;

    /**
     * The separator run from separator1 to separatorStorage is all RelativeLayouts. It also holds
     * removeAdsDivider, hiddenSettingDivider, languageDivider and hiddenExtraDivider, so their
     * position, not their names, decides which view each receives.
     */
    public final RelativeLayout separator1;

    public final RelativeLayout separator10;

    public final RelativeLayout separator11;

    public final RelativeLayout separator12;

    public final RelativeLayout separator13;

    public final RelativeLayout separator20;

    public final RelativeLayout separator24;

    public final RelativeLayout separator4;

    public final RelativeLayout removeAdsDivider;

    public final RelativeLayout separator6;

    public final RelativeLayout separator7;

    public final RelativeLayout separator77;

    public final RelativeLayout separator8;

    public final RelativeLayout hiddenSettingDivider;

    public final RelativeLayout languageDivider;

    public final RelativeLayout hiddenExtraDivider;

    public final RelativeLayout separatorStorage;

    public final TextView sound;

    /**
     * Typed SwitchCompat despite its name. SwitchCompat does not extend CheckBox, so casting this
     * field to CheckBox throws ClassCastException.
     */
    public final SwitchCompat soundCheckbox;

    public final TextView storagePermission;

    public final RelativeLayout storagePermissionRow;

    public final TextView terms;

    /**
     * title through title6 are consecutive TextView parameters after terms, so the same swap risk
     * applies to them.
     */
    public final TextView title;

    public final TextView title2;

    public final TextView title4;

    public final TextView title5;

    public final TextView title6;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar; this is the type that
     * AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;

    public final TextView ketoPhaseText;

    public final TextView reminderTimeText;

    public final TextView signOutButton;

    /**
     * A RadioGroup despite the Row in its name. RadioGroup extends LinearLayout, so it also lays
     * out its children in a line.
     */
    public final RadioGroup hiddenPreferenceRow;

    public final TextView upgradeToPremium;

    public final TextView userAppPrivacy;

    public final RelativeLayout accountSection;

    public final RelativeLayout userBlockSeparator;

    public final TextView userEmailText;

    public final RelativeLayout userHeading;

    public final RelativeLayout profileRow;

    public final TextView userNameText;

    public final RelativeLayout signInRow;

    public final TextView voiceCommands;

    public final SwitchCompat voiceCommandSwitch;

    /**
     * Parameter order equals field declaration order. There are long runs of RelativeLayout, from
     * hiddenTopRow to voiceCommandRow and from separator1 to separatorStorage, and of TextView,
     * from terms to title6. A swapped argument of the same type therefore compiles and binds the
     * wrong view, so a change must edit the field, the parameter and the assignment at the same
     * position.
     */
    protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView appInfoText, RelativeLayout appInfoDivider,
            CheckBox beefSwitch, RelativeLayout beefRow, RelativeLayout foodPrefContainer,
            TextView beefText, TextView changePreferenceText, ImageView changeFoodPreferencesArrow,
            RelativeLayout foodPrefRow, TextView changeLanguageText, RelativeLayout languageRow,
            TextView disclaimer, TextView imagePackageText, TextView hiddenExtraRow, TextView faq,
            ImageView ivAppInfoInKnowHow, ImageView ivChangeFoodPreferences,
            ImageView ivChangeLanguage, ImageView ivDisclaimer, ImageView ivDownloadImagePackages,
            ImageView ivDownloadImagePackagesChecked, ImageView ivFaq, ImageView ivKetoPhase,
            ImageView ivLogout, ImageView ivLpsMks, ImageView ivNotificationGroup,
            ImageView ivPrivacy, ImageView ivRemoveAds, ImageView ivRemovePlannedMenu,
            ImageView ivSound, ImageView ivTerms, ImageView ivUpgradeToPremium,
            ImageView firebaseLoginBadge, ImageView userImage, ImageView userImageAction,
            ImageView ivVoiceCommands, RelativeLayout ketoPhaseDivider, RelativeLayout llLogout,
            RelativeLayout llUserImage, RadioGroup measurementRadioGroup, TextView lpsMksTitle,
            RelativeLayout notificationGroup, TextView notificationGroupText,
            TextView notificationRecipeOfDay, SwitchCompat recipeNotificationSwitch,
            RadioButton offer, CheckBox porkSwitch, RelativeLayout porkRow, TextView porkText,
            RelativeLayout foodPrefDivider, RelativeLayout premiumSection,
            RelativeLayout premiumHeading, TextView privacy, RelativeLayout radioLayout,
            RadioButton lpsRadio, RadioButton mksRadio, TextView removeAdsButton,
            TextView removePlannedMenu, RelativeLayout rl2, RelativeLayout rl2Separator,
            RelativeLayout hiddenTopRow, RelativeLayout appInfoHeader,
            RelativeLayout disclaimerRow, RelativeLayout imagePackageRow, RelativeLayout faqRow,
            RelativeLayout ketoPhaseRow, RelativeLayout signOutRow, RelativeLayout rlLpsMks,
            RelativeLayout recipeNotificationRow, RelativeLayout rlPremiumSeparator,
            RelativeLayout privacyRow, RelativeLayout removeAdsContainer,
            RelativeLayout mealPlannerRow, RelativeLayout hiddenSettingRow,
            RelativeLayout termsRow, RelativeLayout premiumButton, RelativeLayout accountRow,
            RelativeLayout voiceCommandRow, RadioButton search, RelativeLayout separator1,
            RelativeLayout separator10, RelativeLayout separator11, RelativeLayout separator12,
            RelativeLayout separator13, RelativeLayout separator20, RelativeLayout separator24,
            RelativeLayout separator4, RelativeLayout removeAdsDivider, RelativeLayout separator6,
            RelativeLayout separator7, RelativeLayout separator77, RelativeLayout separator8,
            RelativeLayout hiddenSettingDivider, RelativeLayout languageDivider,
            RelativeLayout hiddenExtraDivider, RelativeLayout separatorStorage, TextView sound,
            SwitchCompat soundCheckbox, TextView storagePermission,
            RelativeLayout storagePermissionRow, TextView terms, TextView title, TextView title2,
            TextView title4, TextView title5, TextView title6, Toolbar toolbar,
            TextView ketoPhaseText, TextView reminderTimeText, TextView signOutButton,
            RadioGroup hiddenPreferenceRow, TextView upgradeToPremium, TextView userAppPrivacy,
            RelativeLayout accountSection, RelativeLayout userBlockSeparator,
            TextView userEmailText, RelativeLayout userHeading, RelativeLayout profileRow,
            TextView userNameText, RelativeLayout signInRow, TextView voiceCommands,
            SwitchCompat voiceCommandSwitch) {
        // ViewDataBinding takes _localFieldCount as the number of observed objects to track. With
        // onFieldChange always false, none here leads to a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order one for one; each final field must be assigned
        // exactly once here, or the class does not compile.
        this.adView = adView;
        this.appInfoText = appInfoText;
        this.appInfoDivider = appInfoDivider;
        this.beefSwitch = beefSwitch;
        this.beefRow = beefRow;
        this.foodPrefContainer = foodPrefContainer;
        this.beefText = beefText;
        this.changePreferenceText = changePreferenceText;
        this.changeFoodPreferencesArrow = changeFoodPreferencesArrow;
        this.foodPrefRow = foodPrefRow;
        this.changeLanguageText = changeLanguageText;
        this.languageRow = languageRow;
        this.disclaimer = disclaimer;
        this.imagePackageText = imagePackageText;
        this.hiddenExtraRow = hiddenExtraRow;
        this.faq = faq;
        this.ivAppInfoInKnowHow = ivAppInfoInKnowHow;
        this.ivChangeFoodPreferences = ivChangeFoodPreferences;
        this.ivChangeLanguage = ivChangeLanguage;
        this.ivDisclaimer = ivDisclaimer;
        this.ivDownloadImagePackages = ivDownloadImagePackages;
        this.ivDownloadImagePackagesChecked = ivDownloadImagePackagesChecked;
        this.ivFaq = ivFaq;
        this.ivKetoPhase = ivKetoPhase;
        this.ivLogout = ivLogout;
        this.ivLpsMks = ivLpsMks;
        this.ivNotificationGroup = ivNotificationGroup;
        this.ivPrivacy = ivPrivacy;
        this.ivRemoveAds = ivRemoveAds;
        this.ivRemovePlannedMenu = ivRemovePlannedMenu;
        this.ivSound = ivSound;
        this.ivTerms = ivTerms;
        this.ivUpgradeToPremium = ivUpgradeToPremium;
        this.firebaseLoginBadge = firebaseLoginBadge;
        this.userImage = userImage;
        this.userImageAction = userImageAction;
        this.ivVoiceCommands = ivVoiceCommands;
        this.ketoPhaseDivider = ketoPhaseDivider;
        this.llLogout = llLogout;
        this.llUserImage = llUserImage;
        this.measurementRadioGroup = measurementRadioGroup;
        this.lpsMksTitle = lpsMksTitle;
        this.notificationGroup = notificationGroup;
        this.notificationGroupText = notificationGroupText;
        this.notificationRecipeOfDay = notificationRecipeOfDay;
        this.recipeNotificationSwitch = recipeNotificationSwitch;
        this.offer = offer;
        this.porkSwitch = porkSwitch;
        this.porkRow = porkRow;
        this.porkText = porkText;
        this.foodPrefDivider = foodPrefDivider;
        this.premiumSection = premiumSection;
        this.premiumHeading = premiumHeading;
        this.privacy = privacy;
        this.radioLayout = radioLayout;
        this.lpsRadio = lpsRadio;
        this.mksRadio = mksRadio;
        this.removeAdsButton = removeAdsButton;
        this.removePlannedMenu = removePlannedMenu;
        this.rl2 = rl2;
        this.rl2Separator = rl2Separator;
        this.hiddenTopRow = hiddenTopRow;
        this.appInfoHeader = appInfoHeader;
        this.disclaimerRow = disclaimerRow;
        this.imagePackageRow = imagePackageRow;
        this.faqRow = faqRow;
        this.ketoPhaseRow = ketoPhaseRow;
        this.signOutRow = signOutRow;
        this.rlLpsMks = rlLpsMks;
        this.recipeNotificationRow = recipeNotificationRow;
        this.rlPremiumSeparator = rlPremiumSeparator;
        this.privacyRow = privacyRow;
        this.removeAdsContainer = removeAdsContainer;
        this.mealPlannerRow = mealPlannerRow;
        this.hiddenSettingRow = hiddenSettingRow;
        this.termsRow = termsRow;
        this.premiumButton = premiumButton;
        this.accountRow = accountRow;
        this.voiceCommandRow = voiceCommandRow;
        this.search = search;
        this.separator1 = separator1;
        this.separator10 = separator10;
        this.separator11 = separator11;
        this.separator12 = separator12;
        this.separator13 = separator13;
        this.separator20 = separator20;
        this.separator24 = separator24;
        this.separator4 = separator4;
        this.removeAdsDivider = removeAdsDivider;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator77 = separator77;
        this.separator8 = separator8;
        this.hiddenSettingDivider = hiddenSettingDivider;
        this.languageDivider = languageDivider;
        this.hiddenExtraDivider = hiddenExtraDivider;
        this.separatorStorage = separatorStorage;
        this.sound = sound;
        this.soundCheckbox = soundCheckbox;
        this.storagePermission = storagePermission;
        this.storagePermissionRow = storagePermissionRow;
        this.terms = terms;
        this.title = title;
        this.title2 = title2;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.toolbar = toolbar;
        this.ketoPhaseText = ketoPhaseText;
        this.reminderTimeText = reminderTimeText;
        this.signOutButton = signOutButton;
        this.hiddenPreferenceRow = hiddenPreferenceRow;
        this.upgradeToPremium = upgradeToPremium;
        this.userAppPrivacy = userAppPrivacy;
        this.accountSection = accountSection;
        this.userBlockSeparator = userBlockSeparator;
        this.userEmailText = userEmailText;
        this.userHeading = userHeading;
        this.profileRow = profileRow;
        this.userNameText = userNameText;
        this.signInRow = signInRow;
        this.voiceCommands = voiceCommands;
        this.voiceCommandSwitch = voiceCommandSwitch;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so setting a variable on this binding never stores or shows
        // anything.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change to an observed object ever schedules a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // This base names the hook invalidateBindings, where the other bases use markDirty, so a
        // subclass must implement that exact name for invalidateAll to reach its flag.
        invalidateBindings();
    }

    /**
     * Public, so callers may invoke it directly as well as through invalidateAll; both paths run
     * the subclass's code.
     */
    public abstract void invalidateBindings();
}
