/*
 * Binds the settings layout, a screen mapped into 124 view slots, without binding any variables.
 * The public constructor has `ViewDataBinding.mapBindings` walk the inflated tree once and place
 * each view whose id is in `viewIdIndexes` into its slot of an array. The private constructor then
 * casts those slots into the superclass's typed fields, in the order that the superclass
 * constructor declares its parameters. The root takes slot 0 and is tagged with this binding.
 * `dirtyFlags` is guarded by this object's monitor and only records whether a rebind is pending;
 * `executeBindings` clears it and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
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
 * Adding a view to this screen takes three matching edits: a map entry with the next free slot, a
 * larger array size in the `mapBindings` call, and a cast at the matching position in the super
 * call.
 */
public class SettingsBinding extends SettingsLayoutBinding  {

    // Maps each view id to its slot in the bindings array
    private static final SparseIntArray viewIdIndexes;
    static {
        // Keys are view ids and values are slots 1 to 123, with no gaps or repeats. If two ids
        // shared a slot, one view would overwrite the other in the array. An id that is absent
        // from the inflated layout leaves its slot null, and that null is what the superclass
        // receives for it.
        viewIdIndexes = new SparseIntArray();
        // Slot 1 is cast to `Toolbar` near the end of the super call, so the view with this id
        // must be a `Toolbar` from the appcompat package.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.toolbar, 1);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.title, 2);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_layout, 3);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.ll_user_image, 4);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_user_image, 5);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_user_image_edit, 6);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_name_layout, 7);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_name, 8);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_email, 9);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl4, 10);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.title_4, 11);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.change_language_layout, 12);

        // Slot order here follows this list, while the super call follows the superclass parameter
        // order, so the two lists differ. Match an entry to its cast by index, not by position.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_change_language, 13);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.change_language, 14);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator_change_language, 15);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.change_food_preferences_layout, 16);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_change_food_preferences, 17);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.change_food_preferences, 18);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.change_food_preferences_arrow, 19);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.preference_below_separator, 20);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.beef_pork_layout, 21);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.beef_layout, 22);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.beefText, 23);

        // Slot 24 is cast to `CheckBox`, as is slot 28 further down. The layout must use a
        // `CheckBox`, or a subclass, at these ids, or construction throws `ClassCastException`.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.beef_checkbox, 24);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator10, 25);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.pork_layout, 26);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.porkText, 27);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.pork_checkbox, 28);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator11, 29);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_keto_phase, 30);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_keto_phase, 31);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.tv_keto_phase, 32);

        // Slot 33 is cast to `RelativeLayout`, so the view at this id must be of that type even
        // though the surrounding entries are `ImageView` and `TextView` slots.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.keto_phase_separator, 33);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_app_info_in_know_how, 34);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_app_info_in_know_how, 35);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.app_info_in_know_how, 36);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.app_info_separator, 37);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_download_image_packages, 38);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_download_image_packages, 39);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.download_image_packages, 40);

        // Slot 41 is one of the `ImageView` casts, alongside slots such as 5, 6, 13, 17, 19, 31,
        // 35 and 39.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_download_image_packages_checked, 41);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator4, 42);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_remove_planned_menu, 43);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_remove_planned_menu, 44);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.remove_planned_menu, 45);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator6, 46);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_voice_commands, 47);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_voice_commands, 48);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.voice_commands, 49);

        // Slot 50 is the last argument of the super call and is cast to `SwitchCompat`, the same
        // type used for slots 58 and 63.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.voice_commands_checkbox, 50);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator12, 51);

        // Slot 52 is cast to `RelativeLayout`, while slots 55 and 56 right after it are cast to
        // `TextView`.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.notification_group, 52);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_notification_group, 53);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_notification_group, 54);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.notification_group_text, 55);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.notification_recipe_of_day, 56);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.tv_time_notification, 57);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.notifications_checkbox, 58);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator8, 59);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_sound, 60);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_sound, 61);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.sound, 62);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.sound_checkbox, 63);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator9, 64);

        // Slot 65 is cast to `TextView`.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.eea_consent, 65);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator_eea, 66);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.radio_layout, 67);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_lps_mks, 68);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_lps_mks, 69);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.lps_mks_title, 70);

        // Slots 71 and 74 are the two `RadioGroup` casts. Slots 72, 73, 75 and 76 are all cast to
        // `RadioButton`, so the views with these ids must be of that type.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.lps_mks_group, 71);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.radio_lps, 72);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.radio_mks, 73);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.unit_toggle, 74);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.search, 75);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.offer, 76);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator20, 77);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.storage_permission_layout, 78);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.storage_permission, 79);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator_storage, 80);

        // From here on, most slots are `RelativeLayout` casts. Only a few are `ImageView`, such as
        // 86, 90, 97, 101, 105, 109, 117 and 121, or `TextView`, such as 84, 87, 91, 95, 98, 102,
        // 106, 110, 115, 118 and 122.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.premium_block, 81);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_premium_separator, 82);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.premium_heading, 83);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.title_5, 84);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_remove_ads, 85);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_remove_ads, 86);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.remove_ads, 87);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator5, 88);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_upgrade_to_premium, 89);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_upgrade_to_premium, 90);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.upgrade_to_premium, 91);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator13, 92);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl2, 93);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl2_separator, 94);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.title_2, 95);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_faq, 96);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_faq, 97);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.faq, 98);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator77, 99);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_disclaimer, 100);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_disclaimer, 101);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.disclaimer, 102);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator7, 103);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_terms, 104);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_terms, 105);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.terms, 106);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator1, 107);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_privacy, 108);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_privacy, 109);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.privacy, 110);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.separator24, 111);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_block, 112);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_block_separator, 113);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_heading, 114);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.title_6, 115);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_user_app_privacy, 116);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_user_app_privacy, 117);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.user_app_privacy, 118);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.ll_logout, 119);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.rl_logout, 120);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.iv_logout, 121);

        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.txt_logout, 122);

        // Slot 123 is the highest one and is passed first in the super call, cast to
        // `LinearLayout`. The array size 124 in the public constructor is this slot plus one for
        // the root in slot 0.
        viewIdIndexes.put(com.seltavik.cc.chinese.R.ViewIds.adView, 123);

    }

    /**
     * Starts with every bit set, so `hasPendingBindings` returns true from construction until the
     * first `executeBindings`. The constructor's `invalidateBindings` call then sets it to 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Kept only to clear its tag. Every other mapped view goes to the superclass.
     */
    private final RelativeLayout rootLayout;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {

        // 124 is the array length: slots 1 to 123 from the map plus slot 0 for the root. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 124, null, viewIdIndexes));

    }
    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No view is written because the class has no variables. Clearing the flag is what
            // makes `hasPendingBindings` report false afterwards.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // This read happens under the same lock that `invalidateBindings` and
            // `executeBindings` write under, so a flag set on another thread is seen here.
            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    public void invalidateBindings() {

        synchronized (this) {
            // The flag is set before `requestRebind`, so the scheduled pass finds work pending.
            this.dirtyFlags = 1L;
        }

        // Asks the base class to schedule `executeBindings` rather than running it in this call.
        requestRebind();
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields, and there are none. Arguments follow the
        // superclass constructor's parameter order. For example, the first is slot 123 as a
        // `LinearLayout`, and the `Toolbar` from slot 1 comes near the end.
        super(bindingComponent, view, 0
            ,(LinearLayout) bindings[123]
            ,(TextView) bindings[36]
            ,(RelativeLayout) bindings[37]
            ,(CheckBox) bindings[24]
            ,(RelativeLayout) bindings[22]
            ,(RelativeLayout) bindings[21]
            ,(TextView) bindings[23]
            ,(TextView) bindings[18]
            ,(ImageView) bindings[19]
            ,(RelativeLayout) bindings[16]
            ,(TextView) bindings[14]
            ,(RelativeLayout) bindings[12]
            ,(TextView) bindings[102]
            ,(TextView) bindings[40]
            ,(TextView) bindings[65]
            ,(TextView) bindings[98]
            ,(ImageView) bindings[35]
            ,(ImageView) bindings[17]
            ,(ImageView) bindings[13]
            ,(ImageView) bindings[101]
            ,(ImageView) bindings[39]
            ,(ImageView) bindings[41]
            ,(ImageView) bindings[97]
            ,(ImageView) bindings[31]
            ,(ImageView) bindings[121]
            ,(ImageView) bindings[69]
            ,(ImageView) bindings[54]
            ,(ImageView) bindings[109]
            ,(ImageView) bindings[86]
            ,(ImageView) bindings[44]
            ,(ImageView) bindings[61]
            ,(ImageView) bindings[105]
            ,(ImageView) bindings[90]
            ,(ImageView) bindings[117]
            ,(ImageView) bindings[5]
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[48]
            ,(RelativeLayout) bindings[33]
            ,(RelativeLayout) bindings[119]
            ,(RelativeLayout) bindings[4]
            ,(RadioGroup) bindings[71]
            ,(TextView) bindings[70]
            ,(RelativeLayout) bindings[52]
            ,(TextView) bindings[55]
            ,(TextView) bindings[56]
            ,(SwitchCompat) bindings[58]
            ,(RadioButton) bindings[76]
            ,(CheckBox) bindings[28]
            ,(RelativeLayout) bindings[26]
            ,(TextView) bindings[27]
            ,(RelativeLayout) bindings[20]
            ,(RelativeLayout) bindings[81]
            ,(RelativeLayout) bindings[83]
            ,(TextView) bindings[110]
            ,(RelativeLayout) bindings[67]
            ,(RadioButton) bindings[72]
            ,(RadioButton) bindings[73]
            ,(TextView) bindings[87]
            ,(TextView) bindings[45]
            ,(RelativeLayout) bindings[93]
            ,(RelativeLayout) bindings[94]
            ,(RelativeLayout) bindings[10]
            ,(RelativeLayout) bindings[34]
            ,(RelativeLayout) bindings[100]
            ,(RelativeLayout) bindings[38]
            ,(RelativeLayout) bindings[96]
            ,(RelativeLayout) bindings[30]
            ,(RelativeLayout) bindings[120]
            ,(RelativeLayout) bindings[68]
            ,(RelativeLayout) bindings[53]
            ,(RelativeLayout) bindings[82]
            ,(RelativeLayout) bindings[108]
            ,(RelativeLayout) bindings[85]
            ,(RelativeLayout) bindings[43]
            ,(RelativeLayout) bindings[60]
            ,(RelativeLayout) bindings[104]
            ,(RelativeLayout) bindings[89]
            ,(RelativeLayout) bindings[116]
            ,(RelativeLayout) bindings[47]
            ,(RadioButton) bindings[75]
            ,(RelativeLayout) bindings[107]
            ,(RelativeLayout) bindings[25]
            ,(RelativeLayout) bindings[29]
            ,(RelativeLayout) bindings[51]
            ,(RelativeLayout) bindings[92]
            ,(RelativeLayout) bindings[77]
            ,(RelativeLayout) bindings[111]
            ,(RelativeLayout) bindings[42]
            ,(RelativeLayout) bindings[88]
            ,(RelativeLayout) bindings[46]
            ,(RelativeLayout) bindings[103]
            ,(RelativeLayout) bindings[99]
            ,(RelativeLayout) bindings[59]
            ,(RelativeLayout) bindings[64]
            ,(RelativeLayout) bindings[15]
            ,(RelativeLayout) bindings[66]
            ,(RelativeLayout) bindings[80]
            ,(TextView) bindings[62]
            ,(SwitchCompat) bindings[63]
            ,(TextView) bindings[79]
            ,(RelativeLayout) bindings[78]
            ,(TextView) bindings[106]
            ,(TextView) bindings[2]
            ,(TextView) bindings[95]
            ,(TextView) bindings[11]
            ,(TextView) bindings[84]
            ,(TextView) bindings[115]
            ,(Toolbar) bindings[1]
            ,(TextView) bindings[32]
            ,(TextView) bindings[57]
            ,(TextView) bindings[122]
            ,(RadioGroup) bindings[74]
            ,(TextView) bindings[91]
            ,(TextView) bindings[118]
            ,(RelativeLayout) bindings[112]
            ,(RelativeLayout) bindings[113]
            ,(TextView) bindings[9]
            ,(RelativeLayout) bindings[114]
            ,(RelativeLayout) bindings[3]
            ,(TextView) bindings[8]
            ,(RelativeLayout) bindings[7]
            ,(TextView) bindings[49]
            ,(SwitchCompat) bindings[50]
   );
        // Slot 0 holds the root view found by `mapBindings`. The cast requires the layout's root
        // to be a `RelativeLayout`.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag from the root view once its slot has been read.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, which is how `DataBindingUtil` later finds the
        // binding from that view.
        setRootTag(view);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateBindings();
    }

}
