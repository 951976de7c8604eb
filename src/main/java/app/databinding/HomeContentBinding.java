/*
 * Binds the home screen layout. A static table gives 144 view ids the slots 2 through 145.
 * mapBindings walks the inflated tree into a 146-slot array, and the private constructor casts
 * each slot to the type the base expects, handing them over in the base's parameter order. Slot 0
 * is the root RelativeLayout kept here, and slot 1 is a view that the table does not list. No data
 * is bound, so the dirty flag only tracks one pending rebind: construction marks it, requestRebind
 * schedules executeBindings, and that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.CustomVideoView;
import cc.seltavik.com.chefchili.utils.widget.NestedScrollViewEV;

import com.seltavik.cc.chinese.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds no state beyond the root and the flag; the other views are handed to the base through the
 * private constructor.
 */
public class HomeContentBinding extends HomeContentBindingBase  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; only the public
     * constructor reads it.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * The layout's root view, taken from slot 0 and kept here instead of being passed to the base
     * like the other views.
     */
    private final RelativeLayout rootLayout;
    /**
     * Only zero versus nonzero matters: -1 (all 64 bits set) at creation and 0x1L after markDirty
     * both mean a rebind is pending, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        // Filled once when the class loads, before any constructor can read it.
        viewIdMap = new SparseIntArray();
        // Slots run from 2 up with no gaps because 0 is the root and 1 is a view this table does
        // not list. Each new id needs the next free number, a matching raise of the count passed
        // to mapBindings, and a base parameter for the view.
        viewIdMap.put(R.id.promo_banner1, 2);
        // drawer_layout goes to slot 3, which the constructor casts to DrawerLayout.
        viewIdMap.put(R.id.drawer_layout, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.user_setting, 6);
        // Slot 7 is cast to NestedScrollViewEV, so the view with this id must stay that class or a
        // subclass.
        viewIdMap.put(R.id.nested_scroll_view, 7);
        viewIdMap.put(R.id.user_layout, 8);
        viewIdMap.put(R.id.user_name, 9);
        viewIdMap.put(R.id.user_detail, 10);
        viewIdMap.put(R.id.user_sign_in, 11);
        viewIdMap.put(R.id.search_recipe_text, 12);
        viewIdMap.put(R.id.recipe_video_separator, 13);
        viewIdMap.put(R.id.recipe_video_layout, 14);
        viewIdMap.put(R.id.cat_title_list, 15);
        viewIdMap.put(R.id.cat_detail_ll, 16);
        viewIdMap.put(R.id.cat_detail, 17);
        viewIdMap.put(R.id.cat_detail_view_all_recipe, 18);
        viewIdMap.put(R.id.cat_item_list, 19);
        viewIdMap.put(R.id.view_all_recipe_layout, 20);
        viewIdMap.put(R.id.view_all_recipe, 21);
        viewIdMap.put(R.id.view_all_arrow, 22);
        viewIdMap.put(R.id.view_all_separator, 23);
        viewIdMap.put(R.id.channel_separator, 24);
        viewIdMap.put(R.id.ll_food_channel, 25);
        viewIdMap.put(R.id.food_channel_text, 26);
        viewIdMap.put(R.id.view_all_food_channel, 27);
        // Slot 28 is cast to RelativeLayout in the constructor, so this id must name a
        // RelativeLayout or a subclass in the layout.
        viewIdMap.put(R.id.food_chanel_switch, 28);
        viewIdMap.put(R.id.food_channel_popularity, 29);
        viewIdMap.put(R.id.food_channel_newest, 30);
        viewIdMap.put(R.id.main_food_channel_user, 31);
        viewIdMap.put(R.id.ll_food_channel_user, 32);
        viewIdMap.put(R.id.iv_food_channel_user, 33);
        viewIdMap.put(R.id.ll_food_channel_start, 34);
        viewIdMap.put(R.id.food_channel_start_inner, 35);
        viewIdMap.put(R.id.iv_food_channel_start, 36);
        viewIdMap.put(R.id.iv_food_channel_start_plus, 37);
        viewIdMap.put(R.id.tv_food_channel_start, 38);
        viewIdMap.put(R.id.food_channel_list, 39);
        // channel_progress is one of six slots cast to ProgressBar: 40, 49, 94, 100, 108 and 130.
        viewIdMap.put(R.id.channel_progress, 40);
        viewIdMap.put(R.id.view_all_food_channel_ll, 41);
        viewIdMap.put(R.id.view_all_food_channel1, 42);
        viewIdMap.put(R.id.view_all_food_channel_arrow, 43);
        viewIdMap.put(R.id.community_separator, 44);
        viewIdMap.put(R.id.ll_food_community, 45);
        viewIdMap.put(R.id.food_community_text, 46);
        viewIdMap.put(R.id.view_all_food_community, 47);
        viewIdMap.put(R.id.food_community_list, 48);
        viewIdMap.put(R.id.community_progress, 49);
        viewIdMap.put(R.id.view_all_food_community_ll, 50);
        viewIdMap.put(R.id.view_all_food_community2, 51);
        viewIdMap.put(R.id.view_all_food_community_arrow, 52);
        viewIdMap.put(R.id.tips_separator, 53);
        viewIdMap.put(R.id.tips_layout, 54);
        viewIdMap.put(R.id.home_tips_icon2, 55);
        viewIdMap.put(R.id.home_tips_icon3, 56);
        viewIdMap.put(R.id.home_tips_icon4, 57);
        viewIdMap.put(R.id.home_tips_icon5, 58);
        viewIdMap.put(R.id.home_tips_icon6, 59);
        viewIdMap.put(R.id.home_tips_icon7, 60);
        viewIdMap.put(R.id.tips_title, 61);
        viewIdMap.put(R.id.tips_title2, 62);
        viewIdMap.put(R.id.article_layout, 63);
        viewIdMap.put(R.id.article_txt_ll, 64);
        viewIdMap.put(R.id.article_txt, 65);
        viewIdMap.put(R.id.article_view_all, 66);
        viewIdMap.put(R.id.article_list, 67);
        viewIdMap.put(R.id.health_metrics_separator, 68);
        viewIdMap.put(R.id.health_metrics_txt, 69);
        // Slot 70 becomes a FragmentContainerView, as does slot 134.
        viewIdMap.put(R.id.health_metrics_frag, 70);
        viewIdMap.put(R.id.health_metrics_list, 71);
        viewIdMap.put(R.id.yoga_separator, 72);
        viewIdMap.put(R.id.health_yoga_bg, 73);
        viewIdMap.put(R.id.explore_yoga, 74);
        viewIdMap.put(R.id.health_wellness_txt, 75);
        viewIdMap.put(R.id.view_all_yoga_ll, 76);
        viewIdMap.put(R.id.view_all_yoga, 77);
        viewIdMap.put(R.id.health_wellness_list, 78);
        viewIdMap.put(R.id.cook_with_separator_top, 79);
        viewIdMap.put(R.id.cook_with_ll, 80);
        viewIdMap.put(R.id.cook_with_txt, 81);
        viewIdMap.put(R.id.cook_with_desc, 82);
        viewIdMap.put(R.id.cook_with_icon, 83);
        viewIdMap.put(R.id.festival_separator, 84);
        viewIdMap.put(R.id.festival_txt, 85);
        viewIdMap.put(R.id.festival_list, 86);
        viewIdMap.put(R.id.success_story_separator, 87);
        viewIdMap.put(R.id.ll_user_success_story, 88);
        viewIdMap.put(R.id.success_story_text, 89);
        viewIdMap.put(R.id.view_all_success_story_top, 90);
        viewIdMap.put(R.id.ll_success_story_inside_main, 91);
        viewIdMap.put(R.id.iv_success_story_thumbnail, 92);
        // Slot 93 is cast to CustomVideoView, so the view under this id must be that class or a
        // subclass.
        viewIdMap.put(R.id.vv_success_story, 93);
        viewIdMap.put(R.id.pb_success_story_video, 94);
        viewIdMap.put(R.id.iv_user_profile_image_success_story, 95);
        viewIdMap.put(R.id.tv_success_story_user_name, 96);
        viewIdMap.put(R.id.tv_joined_by, 97);
        viewIdMap.put(R.id.tv_joined_date_success_story, 98);
        viewIdMap.put(R.id.iv_play_video, 99);
        viewIdMap.put(R.id.success_story_progress, 100);
        viewIdMap.put(R.id.view_all_success_stories_ll, 101);
        viewIdMap.put(R.id.view_all_success_story, 102);
        viewIdMap.put(R.id.view_all_success_story_arrow, 103);
        viewIdMap.put(R.id.card_success_story_banner, 104);
        viewIdMap.put(R.id.rl_success_story_banner, 105);
        viewIdMap.put(R.id.tv_story_banner_message, 106);
        viewIdMap.put(R.id.rl_share_your_story, 107);
        viewIdMap.put(R.id.success_story_progress2, 108);
        viewIdMap.put(R.id.trending_separator, 109);
        viewIdMap.put(R.id.trending_recipe_txt_ll, 110);
        viewIdMap.put(R.id.trending_recipe_txt, 111);
        viewIdMap.put(R.id.trending_recipe_list, 112);
        viewIdMap.put(R.id.healthy_diet_separator, 113);
        viewIdMap.put(R.id.healthy_diet_pref_txt, 114);
        viewIdMap.put(R.id.healthy_diet_pref_list, 115);
        viewIdMap.put(R.id.popular_separator, 116);
        viewIdMap.put(R.id.popular_recipe_txt_ll, 117);
        viewIdMap.put(R.id.popular_recipes_txt, 118);
        viewIdMap.put(R.id.popular_recipes_list, 119);
        viewIdMap.put(R.id.recommended_separator, 120);
        viewIdMap.put(R.id.recommended_recipe_txt, 121);
        viewIdMap.put(R.id.recommended_recipe_list, 122);
        viewIdMap.put(R.id.app_connect_separator, 123);
        viewIdMap.put(R.id.app_connect_promo, 124);
        viewIdMap.put(R.id.app_connect_text, 125);
        viewIdMap.put(R.id.facebook_icon, 126);
        viewIdMap.put(R.id.youtube_icon, 127);
        viewIdMap.put(R.id.instagram_icon, 128);
        viewIdMap.put(R.id.tiktok_icon, 129);
        viewIdMap.put(R.id.progress_bar, 130);
        viewIdMap.put(R.id.blank_bg, 131);
        viewIdMap.put(R.id.chefchili_promo_ll, 132);
        viewIdMap.put(R.id.chefchili_promo_ll2, 133);
        viewIdMap.put(R.id.chefchili_promo, 134);
        viewIdMap.put(R.id.promo_close, 135);
        viewIdMap.put(R.id.floating_video_layout_bg, 136);
        viewIdMap.put(R.id.floating_video_layout, 137);
        viewIdMap.put(R.id.recipe_videos, 138);
        viewIdMap.put(R.id.nutrition_videos, 139);
        viewIdMap.put(R.id.tips_videos, 140);
        viewIdMap.put(R.id.video_feature_icon_ll, 141);
        // video_feature_icon, slot 142, is cast to FloatingActionButton.
        viewIdMap.put(R.id.video_feature_icon, 142);
        viewIdMap.put(R.id.ad_separator, 143);
        viewIdMap.put(R.id.nv, 144);
        // This last entry sets the highest index, 145, which is why 146 slots are allocated.
        viewIdMap.put(R.id.adView, 145);
    }


    /**
     * Entry point after inflation: mapBindings walks root and returns the slot array that the
     * private constructor unpacks.
     */
    public HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 146 is the highest index in viewIdMap, 145, plus one; the count must always exceed the
        // largest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 146, null, viewIdMap));
    }

    /**
     * With no variables or expressions, running the bindings only clears the pending flag; the
     * lock keeps that write consistent with the read in hasPendingBindings and the write in
     * markDirty.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until executeBindings has run, and again after each
     * markDirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was zero.
        return false;
    }

    /**
     * Raises the pending flag and asks the framework to run executeBindings later; requestRebind
     * sits outside the lock, so the lock covers only the flag.
     */
    public void markDirty() {
        synchronized (this) {
            // Sets bit 0 alone; the earlier value, including the all-ones start, is replaced
            // rather than combined.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Receives the 146-slot array from mapBindings and turns slots into typed view references; a
     * cast throws ClassCastException if the view at that id changes type in the layout.
     */
    private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
             , Object[] bindings
            ) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 143 (ad_separator, a View), the second slot 145 (adView, a LinearLayout), and the
        // last slot 127, an ImageView. Slot 1 is passed as a RelativeLayout although it has no id
        // entry. Adding or reordering a view means editing this list and the base together,
        // keeping each cast matched to its parameter's type.
        super(bindingComponent, root, 0
            , (View) bindings[143]
            , (LinearLayout) bindings[145]
            , (CardView) bindings[124]
            , (View) bindings[123]
            , (TextView) bindings[125]
            , (RelativeLayout) bindings[63]
            , (RecyclerView) bindings[67]
            , (TextView) bindings[65]
            , (RelativeLayout) bindings[64]
            , (TextView) bindings[66]
            , (RelativeLayout) bindings[131]
            , (CardView) bindings[104]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[15]
            , (ProgressBar) bindings[40]
            , (View) bindings[24]
            , (FragmentContainerView) bindings[134]
            , (RelativeLayout) bindings[1]
            , (CardView) bindings[132]
            , (RelativeLayout) bindings[133]
            , (ProgressBar) bindings[49]
            , (View) bindings[44]
            , (TextView) bindings[82]
            , (ImageView) bindings[83]
            , (CardView) bindings[80]
            , (View) bindings[79]
            , (TextView) bindings[81]
            , (DrawerLayout) bindings[3]
            , (TextView) bindings[74]
            , (ImageView) bindings[126]
            , (RecyclerView) bindings[86]
            , (View) bindings[84]
            , (TextView) bindings[85]
            , (LinearLayout) bindings[137]
            , (RelativeLayout) bindings[136]
            , (RelativeLayout) bindings[28]
            , (RecyclerView) bindings[39]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[48]
            , (TextView) bindings[46]
            , (FragmentContainerView) bindings[70]
            , (RecyclerView) bindings[71]
            , (View) bindings[68]
            , (TextView) bindings[69]
            , (RecyclerView) bindings[78]
            , (TextView) bindings[75]
            , (LinearLayout) bindings[73]
            , (RecyclerView) bindings[115]
            , (TextView) bindings[114]
            , (View) bindings[113]
            , (ImageView) bindings[55]
            , (ImageView) bindings[56]
            , (ImageView) bindings[57]
            , (ImageView) bindings[58]
            , (ImageView) bindings[59]
            , (ImageView) bindings[60]
            , (ImageView) bindings[128]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[33]
            , (ImageView) bindings[99]
            , (ImageView) bindings[92]
            , (ImageView) bindings[95]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[91]
            , (LinearLayout) bindings[88]
            , (RelativeLayout) bindings[31]
            , (NestedScrollViewEV) bindings[7]
            , (LinearLayout) bindings[139]
            , (NavigationView) bindings[144]
            , (ProgressBar) bindings[94]
            , (LinearLayout) bindings[117]
            , (RecyclerView) bindings[119]
            , (TextView) bindings[118]
            , (View) bindings[116]
            , (ProgressBar) bindings[130]
            , (View) bindings[2]
            , (ImageView) bindings[135]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[138]
            , (RecyclerView) bindings[122]
            , (TextView) bindings[121]
            , (View) bindings[120]
            , (RelativeLayout) bindings[107]
            , (RelativeLayout) bindings[105]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[100]
            , (ProgressBar) bindings[108]
            , (View) bindings[87]
            , (TextView) bindings[89]
            , (ImageView) bindings[129]
            , (LinearLayout) bindings[54]
            , (View) bindings[53]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (LinearLayout) bindings[140]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            , (RecyclerView) bindings[112]
            , (TextView) bindings[111]
            , (LinearLayout) bindings[110]
            , (View) bindings[109]
            , (TextView) bindings[38]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[106]
            , (TextView) bindings[96]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (FloatingActionButton) bindings[142]
            , (RelativeLayout) bindings[141]
            , (ImageView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[42]
            , (ImageView) bindings[43]
            , (RelativeLayout) bindings[41]
            , (TextView) bindings[47]
            , (TextView) bindings[51]
            , (ImageView) bindings[52]
            , (RelativeLayout) bindings[50]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[20]
            , (View) bindings[23]
            , (RelativeLayout) bindings[101]
            , (TextView) bindings[102]
            , (ImageView) bindings[103]
            , (TextView) bindings[90]
            , (TextView) bindings[77]
            , (RelativeLayout) bindings[76]
            , (CustomVideoView) bindings[93]
            , (RelativeLayout) bindings[72]
            , (ImageView) bindings[127]
            );
        // Clears this view's layout tag once mapBindings has used the tags to fill the slots.
        this.chefchiliPromoContainer.setTag(null);
        // Slot 0 is the root given to mapBindings; the cast requires the layout root to be a
        // RelativeLayout, with the DrawerLayout in slot 3 nested below it.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag left on the root from the layout once mapping has used it.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first executeBindings; until it runs, hasPendingBindings returns true.
        markDirty();
    }
}
