/*
 * Binds the views of a recipe detail layout: a Toolbar, a ScrollView, an ImageView, many TextViews
 * and divider Views, three RecyclerViews and a YouTubePlayerView. The static map assigns 83 view
 * ids to slots 1 through 83. mapBindings fills an array with those views and the root in slot 0,
 * and the private constructor casts each slot into the superclass's fields, keeping the root in
 * its own field. The layout has no variables, so binding reduces to a dirty flag. The constructor
 * sets it, executeBindings clears it and hasPendingBindings reads it, always under this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class RecipeDetailPageBinding extends AbstractRecipeDetailPageBinding {

    /**
     * Shared by every instance and filled once in the static block; keys are view ids and values
     * are slot indexes in the array that mapBindings returns.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Zero means no pending bindings; this class stores only -1, 0 and 1, and any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags;
    /**
     * Holds slot 0, the root, which the superclass constructor does not receive.
     */
    private final RelativeLayout mRootLayout;

    static {
        // Slots 1 through 22 cover the header, the main content and the start of the nutrition
        // panel, one slot per view.
        VIEW_ID_MAP.put(R.ViewIds.toolbar, 1);
        VIEW_ID_MAP.put(R.ViewIds.title, 2);
        VIEW_ID_MAP.put(R.ViewIds.main_layout, 3);
        VIEW_ID_MAP.put(R.ViewIds.recipe_name, 4);
        VIEW_ID_MAP.put(R.ViewIds.rl_sub_title, 5);
        VIEW_ID_MAP.put(R.ViewIds.recipe_date, 6);
        VIEW_ID_MAP.put(R.ViewIds.sub_title, 7);
        VIEW_ID_MAP.put(R.ViewIds.recipe_image_name, 8);
        VIEW_ID_MAP.put(R.ViewIds.recipe_description, 9);
        VIEW_ID_MAP.put(R.ViewIds.ll_youtube, 10);
        VIEW_ID_MAP.put(R.ViewIds.txt_youtube, 11);
        VIEW_ID_MAP.put(R.ViewIds.youtube_player_view, 12);
        VIEW_ID_MAP.put(R.ViewIds.txt_ingredient, 13);
        VIEW_ID_MAP.put(R.ViewIds.recipe_ingredient, 14);
        VIEW_ID_MAP.put(R.ViewIds.ll_Method, 15);
        VIEW_ID_MAP.put(R.ViewIds.txt_method, 16);
        VIEW_ID_MAP.put(R.ViewIds.recipe_method, 17);
        VIEW_ID_MAP.put(R.ViewIds.nutrition_ll, 18);
        VIEW_ID_MAP.put(R.ViewIds.nutrition_Information, 19);
        VIEW_ID_MAP.put(R.ViewIds.nutrition_fact, 20);
        VIEW_ID_MAP.put(R.ViewIds.view_one, 21);
        VIEW_ID_MAP.put(R.ViewIds.amount_per_serving, 22);
        // From here through water, each nutrient takes four consecutive slots in the order
        // separator, row, label, value; calories uses 23 through 26, and water uses 67 through 70.
        VIEW_ID_MAP.put(R.ViewIds.calorie_separator, 23);
        VIEW_ID_MAP.put(R.ViewIds.rl_calories, 24);
        VIEW_ID_MAP.put(R.ViewIds.calories, 25);
        VIEW_ID_MAP.put(R.ViewIds.calories_value, 26);
        VIEW_ID_MAP.put(R.ViewIds.carbohydrate_separator, 27);
        VIEW_ID_MAP.put(R.ViewIds.rl_carbohydrate, 28);
        VIEW_ID_MAP.put(R.ViewIds.carbohydrate, 29);
        VIEW_ID_MAP.put(R.ViewIds.carbohydrate_value, 30);
        VIEW_ID_MAP.put(R.ViewIds.sugar_separator, 31);
        VIEW_ID_MAP.put(R.ViewIds.rl_sugar, 32);
        VIEW_ID_MAP.put(R.ViewIds.sugar, 33);
        VIEW_ID_MAP.put(R.ViewIds.sugar_value, 34);
        VIEW_ID_MAP.put(R.ViewIds.starch_separator, 35);
        VIEW_ID_MAP.put(R.ViewIds.rl_starch, 36);
        VIEW_ID_MAP.put(R.ViewIds.starch, 37);
        VIEW_ID_MAP.put(R.ViewIds.starch_value, 38);
        VIEW_ID_MAP.put(R.ViewIds.protein_separator, 39);
        VIEW_ID_MAP.put(R.ViewIds.rl_protein, 40);
        VIEW_ID_MAP.put(R.ViewIds.protein, 41);
        VIEW_ID_MAP.put(R.ViewIds.protein_value, 42);
        VIEW_ID_MAP.put(R.ViewIds.fat_separator, 43);
        VIEW_ID_MAP.put(R.ViewIds.rl_fat, 44);
        VIEW_ID_MAP.put(R.ViewIds.fat, 45);
        VIEW_ID_MAP.put(R.ViewIds.fat_value, 46);
        VIEW_ID_MAP.put(R.ViewIds.saturated_separator, 47);
        VIEW_ID_MAP.put(R.ViewIds.rl_saturated, 48);
        VIEW_ID_MAP.put(R.ViewIds.saturated, 49);
        VIEW_ID_MAP.put(R.ViewIds.saturated_value, 50);
        VIEW_ID_MAP.put(R.ViewIds.monosaturated_separator, 51);
        VIEW_ID_MAP.put(R.ViewIds.rl_monounsaturated, 52);
        VIEW_ID_MAP.put(R.ViewIds.monounsaturated, 53);
        VIEW_ID_MAP.put(R.ViewIds.monounsaturated_value, 54);
        VIEW_ID_MAP.put(R.ViewIds.polyunsaturated_separator, 55);
        VIEW_ID_MAP.put(R.ViewIds.rl_polyunsaturated, 56);
        VIEW_ID_MAP.put(R.ViewIds.polyunsaturated, 57);
        VIEW_ID_MAP.put(R.ViewIds.polyunsaturated_value, 58);
        VIEW_ID_MAP.put(R.ViewIds.cholesterol_separator, 59);
        VIEW_ID_MAP.put(R.ViewIds.rl_cholesterol, 60);
        VIEW_ID_MAP.put(R.ViewIds.cholesterol, 61);
        VIEW_ID_MAP.put(R.ViewIds.cholesterol_value, 62);
        VIEW_ID_MAP.put(R.ViewIds.ash_separator, 63);
        VIEW_ID_MAP.put(R.ViewIds.rl_ash, 64);
        VIEW_ID_MAP.put(R.ViewIds.ash, 65);
        VIEW_ID_MAP.put(R.ViewIds.ash_value, 66);
        VIEW_ID_MAP.put(R.ViewIds.water_separator, 67);
        VIEW_ID_MAP.put(R.ViewIds.rl_water, 68);
        VIEW_ID_MAP.put(R.ViewIds.water, 69);
        VIEW_ID_MAP.put(R.ViewIds.water_value, 70);
        // Minerals and vitamins each take five slots, divider, row, label, sub divider and list:
        // 71 through 75 for minerals and 76 through 80 for vitamins.
        VIEW_ID_MAP.put(R.ViewIds.view_nine, 71);
        VIEW_ID_MAP.put(R.ViewIds.rl_minerals, 72);
        VIEW_ID_MAP.put(R.ViewIds.minerals, 73);
        VIEW_ID_MAP.put(R.ViewIds.sub_view_six, 74);
        VIEW_ID_MAP.put(R.ViewIds.minerals_list, 75);
        VIEW_ID_MAP.put(R.ViewIds.view_ten, 76);
        VIEW_ID_MAP.put(R.ViewIds.rl_vitamins, 77);
        VIEW_ID_MAP.put(R.ViewIds.vitamins, 78);
        VIEW_ID_MAP.put(R.ViewIds.sub_view_seven, 79);
        VIEW_ID_MAP.put(R.ViewIds.vitamins_list, 80);
        VIEW_ID_MAP.put(R.ViewIds.view_eleven, 81);
        VIEW_ID_MAP.put(R.ViewIds.other_list, 82);
        // This is the highest slot, so adding a view means raising the count given to mapBindings
        // as well as extending the constructor's argument list.
        VIEW_ID_MAP.put(R.ViewIds.adView, 83);
    }

    public RecipeDetailPageBinding(DataBindingComponent bindingComponent, View view) {
        // 84 is one more than the highest slot, adView at 83, because slot 0 holds the root. The
        // constructor reads up to bindings[83].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 84, null, VIEW_ID_MAP));
    }

    private RecipeDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first is slot 83
        // cast to LinearLayout and the last is slot 12 cast to YouTubePlayerView. Each cast must
        // match the view's real type in the layout, or construction throws ClassCastException.
        // Slot 0 is not passed here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[83], (TextView) bindings[22], (TextView) bindings[65], (View) bindings[63], (TextView) bindings[66], (View) bindings[23], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[29], (View) bindings[27], (TextView) bindings[30], (TextView) bindings[61], (View) bindings[59], (TextView) bindings[62], (TextView) bindings[45], (View) bindings[43], (TextView) bindings[46], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (ScrollView) bindings[3], (TextView) bindings[73], (RecyclerView) bindings[75], (View) bindings[51], (TextView) bindings[53], (TextView) bindings[54], (TextView) bindings[20], (TextView) bindings[19], (RelativeLayout) bindings[18], (RecyclerView) bindings[82], (TextView) bindings[57], (View) bindings[55], (TextView) bindings[58], (TextView) bindings[41], (View) bindings[39], (TextView) bindings[42], (TextView) bindings[6], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[4], (RelativeLayout) bindings[64], (RelativeLayout) bindings[24], (RelativeLayout) bindings[28], (RelativeLayout) bindings[60], (RelativeLayout) bindings[44], (RelativeLayout) bindings[72], (RelativeLayout) bindings[52], (RelativeLayout) bindings[56], (RelativeLayout) bindings[40], (RelativeLayout) bindings[48], (RelativeLayout) bindings[36], (RelativeLayout) bindings[5], (RelativeLayout) bindings[32], (RelativeLayout) bindings[77], (RelativeLayout) bindings[68], (TextView) bindings[49], (View) bindings[47], (TextView) bindings[50], (TextView) bindings[37], (View) bindings[35], (TextView) bindings[38], (TextView) bindings[7], (View) bindings[79], (View) bindings[74], (TextView) bindings[33], (View) bindings[31], (TextView) bindings[34], (TextView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[11], (View) bindings[81], (View) bindings[71], (View) bindings[21], (View) bindings[76], (TextView) bindings[78], (RecyclerView) bindings[80], (TextView) bindings[69], (View) bindings[67], (TextView) bindings[70], (YouTubePlayerView) bindings[12]);
        // The flags start nonzero, so hasPendingBindings() reports pending work before markDirty()
        // sets them to 1.
        this.mDirtyFlags = -1;
        // The root is taken from slot 0, the slot mapBindings reserves for it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root, before setRootTag links the
        // root to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests happens only after every field and the root tag are
        // in place.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // After this runs, hasPendingBindings() returns false until markDirty() sets the flags
        // again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 set by markDirty make this return true; only
            // executeBindings brings it back to false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() outside it, so requestRebind()
     * never runs while
     * holding this object's monitor.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
