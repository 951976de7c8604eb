/*
 * Binds the recipe detail screen, whose layout holds 118 views with ids plus the root. A static
 * table maps each id to a slot from 1 to 118, and ViewDataBinding.mapBindings walks the root view
 * to fill a 119-slot array. The private constructor casts each slot to its view class, hands the
 * views to the base binding and keeps slot 0 as the root RelativeLayout. There are no binding
 * expressions. invalidateAll sets the dirty flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. Every access to the flag holds the
 * binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A concrete binding for one layout; its typed view references are handed to the base class by the
 * constructor below.
 */
public class RecipeDetailBinding extends RecipeDetailBaseBinding {

/**
 * The root view from slot 0, kept apart from the views given to the base class; it is final and
 * set once.
 */
private final RelativeLayout mRoot;
/**
 * 0xffffffff is an int literal equal to -1, so it widens to the long -1L with every bit set. Any
 * non-zero value makes hasPendingBindings return true, so the binding starts out pending.
 */
private long mDirtyFlags = 0xffffffff;
/**
 * Maps view ids to array slots; it is filled once in the static block and only read by the public
 * constructor.
 */
private static final SparseIntArray sViewsWithIds;

static {
     // Slot 0 is never put here because mapBindings keeps it for the tagged root view; the 118 ids
     // take slots 1 to 118 in order.
     sViewsWithIds = new SparseIntArray();
// Slot 1 is cast to DrawerLayout and slot 3 to CoordinatorLayout in the constructor, so these ids
// must name views of those classes.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.drawer_layout,1);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.main_layout,2);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.coordinate_layout,3);
// Slots 4 and 5 are cast to AppBarLayout and CollapsingToolbarLayout.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.app_bar_layout,4);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.collapsing_toolbar_layout,5);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_image,6);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.youtube_play_button,7);
// Slot 8 becomes an appcompat Toolbar, and the base receives it near the end of its argument list.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.toolbar,8);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title,9);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.current_view_count_ll,10);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.current_view_count_image,11);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.current_view_count,12);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.video_layout,13);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.video_image,14);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.video_text,15);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_layout_nav,16);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_image_nav,17);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_text_nav,18);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.print_layout,19);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.print_image_view,20);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.print_text,21);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.share_layout,22);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.share_image_view,23);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.share_text,24);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_layout_top,25);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_icon,26);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_text_top,27);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_name_layout,28);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_name,29);
// Slot 30 is cast to RatingBar, and so is slot 82 further down.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_rating,30);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.layout_edubank,31);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.edubank_layout,32);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.edubank,33);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.edubank_counter,34);
// Slot 35 is cast to NestedScrollView.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.nested_scroll_view,35);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.serving_layout,36);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.serving_image,37);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title_serving,38);
// Slot 39 is cast to AppCompatSpinner, not to a TextView.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.serving_count,39);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.calories_image,40);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title_calorie,41);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.calories_count,42);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.time_image,43);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title_time,44);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.total_time,45);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.time_unit,46);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.nutrition_layout,47);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_nutrition,48);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.meal_planner_layout,49);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_menu_planner,50);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.unit_detail,51);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ingredient_info,52);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.add_all_ingredient_to_shopping_list,53);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_add_all_ingredient,54);
// Slots 55, 100, 104 and 107 are each cast to RecyclerView.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ingredients_recycler_view,55);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.native_layout1,56);
// Slot 57 is cast to TemplateView, while slots 56 and 96 are cast to RelativeLayout.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.native_template1,57);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.native_promo_image,58);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.method_title,59);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.method_text,60);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.handsfree_layout,61);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_handsfree,62);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.action_button_layout,63);
// Slots 64 to 66 are cast to Button, and the base receives them in the slot order 66, 64, 65.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.action_play,64);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.action_replay,65);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.action_pause,66);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.photo_video_share_layout,67);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_video,68);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_review_heading,69);
// Slot 70 is cast to ProgressBar.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.review_progress,70);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.user_review_detail_layout_group,71);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.user_review_detail_layout,72);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.review_user_image_layout,73);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_review_user_image,74);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.review_detail_user_layout,75);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_user_name,76);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_review_user_name,77);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_review_user_name_edit,78);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_option_item,79);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.option_item,80);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_review_date,81);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.user_review_rating,82);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_review_edit,83);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.description_layout_main,84);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.review_description_layout,85);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_review_description,86);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.view_all_reviews_layout,87);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_view_all_reviews,88);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.write_review_layout_main,89);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.write_review_inner_layout,90);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_write_review,91);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_write_review,92);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.login_for_review_layout_main,93);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.login_for_review_inner_layout,94);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_login_for_review,95);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.native_layout2,96);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.start_video,97);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.appliance_layout,98);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.appliance_title,99);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.appliance_recycler_view,100);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.appliance_separator,101);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tags_layout,102);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tags_title,103);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tags_recycler_view,104);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.similar_recipes_layout,105);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.similar_recipes,106);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.similar_recipes_recycler_view,107);
// Slot 108 is cast to FloatingActionButton.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_video_play,108);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_next_previous_layout,109);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.previous_recipe,110);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.next_recipe,111);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.chefchili_promo_ll,112);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.chefchili_promo_ll2,113);
// Slot 114 is cast to FragmentContainerView and slot 112 to CardView.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.chefchili_promo,114);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.promo_close,115);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ad_separator,116);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.nv,117);
// The highest slot is 118, so the array needs 119 entries, the size passed to mapBindings. Adding
// an id means raising that size and adding a matching cast to the constructor's argument list.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adView,118);
}

/**
 * The public entry point; it builds the slot array first, because the private constructor needs
 * every view before its super call can run.
 */
public RecipeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passing null means no included layouts are described; slots for ids the layout lacks stay
    // null in the new array and pass through the casts as null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 119, null, sViewsWithIds));
}
/**
 * Takes the filled slot array; Java requires the superclass constructor to run first, so every
 * cast happens inside its argument list.
 */
private RecipeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The first is slot
    // 63 as a LinearLayout, the next three are slots 66, 64 and 65 as Buttons, and the last is
    // slot 7 as an ImageView. Each cast must match the view's real class, or construction throws
    // ClassCastException. Slot 0, the root, is not among these arguments.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[63]
        , (android.widget.Button) bindings[66]
        , (android.widget.Button) bindings[64]
        , (android.widget.Button) bindings[65]
        , (android.view.View) bindings[116]
        , (android.widget.LinearLayout) bindings[118]
        , (android.widget.ImageView) bindings[53]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[98]
        , (androidx.recyclerview.widget.RecyclerView) bindings[100]
        , (android.view.View) bindings[101]
        , (android.widget.TextView) bindings[99]
        , (android.widget.TextView) bindings[42]
        , (android.widget.ImageView) bindings[40]
        , (androidx.fragment.app.FragmentContainerView) bindings[114]
        , (androidx.cardview.widget.CardView) bindings[112]
        , (android.widget.RelativeLayout) bindings[113]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[84]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.LinearLayout) bindings[52]
        , (androidx.recyclerview.widget.RecyclerView) bindings[55]
        , (android.widget.ImageView) bindings[83]
        , (android.widget.ImageView) bindings[74]
        , (android.widget.ImageView) bindings[78]
        , (android.widget.ImageView) bindings[91]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[94]
        , (android.widget.LinearLayout) bindings[93]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[59]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.RelativeLayout) bindings[96]
        , (android.widget.ImageView) bindings[58]
        , (com.google.android.ads.nativetemplates.TemplateView) bindings[57]
        , (androidx.core.widget.NestedScrollView) bindings[35]
        , (android.widget.ImageView) bindings[111]
        , (android.widget.LinearLayout) bindings[47]
        , (com.google.android.material.navigation.NavigationView) bindings[117]
        , (android.widget.ImageView) bindings[80]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[67]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[110]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[115]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[109]
        , (android.widget.RatingBar) bindings[30]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[108]
        , (android.widget.LinearLayout) bindings[85]
        , (android.widget.LinearLayout) bindings[75]
        , (android.widget.ProgressBar) bindings[70]
        , (android.widget.RelativeLayout) bindings[73]
        , (android.widget.RelativeLayout) bindings[79]
        , (android.widget.LinearLayout) bindings[76]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[39]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[106]
        , (android.widget.LinearLayout) bindings[105]
        , (androidx.recyclerview.widget.RecyclerView) bindings[107]
        , (android.widget.TextView) bindings[97]
        , (android.widget.LinearLayout) bindings[102]
        , (androidx.recyclerview.widget.RecyclerView) bindings[104]
        , (android.widget.TextView) bindings[103]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[68]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[44]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[95]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[92]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[72]
        , (android.widget.LinearLayout) bindings[71]
        , (android.widget.RatingBar) bindings[82]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[87]
        , (android.widget.RelativeLayout) bindings[90]
        , (android.widget.LinearLayout) bindings[89]
        , (android.widget.ImageView) bindings[7]
        );
    // Slot 0 holds the root view, which mapBindings found by its tag.
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    // Clears that tag, then setRootTag stores this binding on the root so the binding can later be
    // fetched from the view.
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
}

/**
 * Overrides ViewDataBinding's invalidateAll; the single bit 0x1 is enough because the layout has
 * no separate expressions to track.
 */
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block, so the lock is not held while requestRebind schedules
    // the pending pass.
    requestRebind();
}

/**
 * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees their
 * latest write.
 */
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, whether it is the initial -1 or the 0x1 set by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

/**
 * No view properties are set here; clearing the flag is the whole pass, and hasPendingBindings
 * then returns false until invalidateAll runs again.
 */
@Override
protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
}
