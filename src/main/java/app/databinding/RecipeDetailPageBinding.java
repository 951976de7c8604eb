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
     * Each nutrient takes four consecutive slots in this order: separator, row, label, value. For
     * example, calories uses 23 to 26 and water uses 67 to 70.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;

    static {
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
        VIEW_ID_MAP.put(R.ViewIds.adView, 83);
    }

    public RecipeDetailPageBinding(DataBindingComponent bindingComponent, View view) {
        // 84 is one more than the highest slot, adView at 83, because slot 0 holds the root. The
        // constructor reads up to objArr[83].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 84, null, VIEW_ID_MAP));
    }

    private RecipeDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Views go in superclass parameter order, not by slot. Add a new view at its parameter
        // position with a cast that matches its type in the layout. Slot 12, the
        // YouTubePlayerView, is passed last.
        super(bindingComponent, root, 0, (LinearLayout) objArr[83], (TextView) objArr[22], (TextView) objArr[65], (View) objArr[63], (TextView) objArr[66], (View) objArr[23], (TextView) objArr[25], (TextView) objArr[26], (TextView) objArr[29], (View) objArr[27], (TextView) objArr[30], (TextView) objArr[61], (View) objArr[59], (TextView) objArr[62], (TextView) objArr[45], (View) objArr[43], (TextView) objArr[46], (LinearLayout) objArr[15], (LinearLayout) objArr[10], (ScrollView) objArr[3], (TextView) objArr[73], (RecyclerView) objArr[75], (View) objArr[51], (TextView) objArr[53], (TextView) objArr[54], (TextView) objArr[20], (TextView) objArr[19], (RelativeLayout) objArr[18], (RecyclerView) objArr[82], (TextView) objArr[57], (View) objArr[55], (TextView) objArr[58], (TextView) objArr[41], (View) objArr[39], (TextView) objArr[42], (TextView) objArr[6], (TextView) objArr[9], (ImageView) objArr[8], (TextView) objArr[14], (TextView) objArr[17], (TextView) objArr[4], (RelativeLayout) objArr[64], (RelativeLayout) objArr[24], (RelativeLayout) objArr[28], (RelativeLayout) objArr[60], (RelativeLayout) objArr[44], (RelativeLayout) objArr[72], (RelativeLayout) objArr[52], (RelativeLayout) objArr[56], (RelativeLayout) objArr[40], (RelativeLayout) objArr[48], (RelativeLayout) objArr[36], (RelativeLayout) objArr[5], (RelativeLayout) objArr[32], (RelativeLayout) objArr[77], (RelativeLayout) objArr[68], (TextView) objArr[49], (View) objArr[47], (TextView) objArr[50], (TextView) objArr[37], (View) objArr[35], (TextView) objArr[38], (TextView) objArr[7], (View) objArr[79], (View) objArr[74], (TextView) objArr[33], (View) objArr[31], (TextView) objArr[34], (TextView) objArr[2], (Toolbar) objArr[1], (TextView) objArr[13], (TextView) objArr[16], (TextView) objArr[11], (View) objArr[81], (View) objArr[71], (View) objArr[21], (View) objArr[76], (TextView) objArr[78], (RecyclerView) objArr[80], (TextView) objArr[69], (View) objArr[67], (TextView) objArr[70], (YouTubePlayerView) objArr[12]);
        // The flags start nonzero, so hasPendingBindings() reports pending work before markDirty()
        // sets them to 1.
        this.mDirtyFlags = -1;
        // Slot 0 is kept only in this class and is never passed to the superclass.
        this.mRootLayout = (RelativeLayout) objArr[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Reading under the same lock as the writes means a half-written long is never seen.
        synchronized (this) {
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
