/*
 * Gathers the views of an inflated layout into a 57-slot array through ViewDataBinding.mapBindings
 * and the id-to-slot table. The private constructor casts slots 1 through 56 to their widget
 * classes, including list and auto-complete subclasses, passes them to the base constructor and
 * keeps slot 0 as the root RelativeLayout. A dirty flag guarded by the object's lock records a
 * pending rebind: the constructor sets it and requests a rebind, and executeBindings clears it
 * without giving any view a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class RecipeEditBinding extends ContributeRecipeBinding {

    /**
     * Each of the 56 ids has its own slot from 1 to 56, and slot 0 is left for the root. A
     * repeated id would replace its earlier slot in the SparseIntArray. Example: R.id.action_time
     * maps to 39, so that view becomes the first argument to the base constructor. R.id.adView
     * maps to 56 and becomes the second.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {viewIdIndices.put(R.id.toolbar, 1);viewIdIndices.put(R.id.title, 2);viewIdIndices.put(R.id.top_layout, 3);viewIdIndices.put(R.id.container, 4);viewIdIndices.put(R.id.ll1, 5);viewIdIndices.put(R.id.contribute_image, 6);viewIdIndices.put(R.id.scroll_view, 7);viewIdIndices.put(R.id.container2, 8);viewIdIndices.put(R.id.recipe_name, 9);viewIdIndices.put(R.id.servings, 10);viewIdIndices.put(R.id.cooking_time, 11);viewIdIndices.put(R.id.ll2, 12);viewIdIndices.put(R.id.ll_ingredient, 13);viewIdIndices.put(R.id.button_ingredient, 14);viewIdIndices.put(R.id.underline_ingredient, 15);viewIdIndices.put(R.id.ll_preparation, 16);viewIdIndices.put(R.id.button_preparation, 17);viewIdIndices.put(R.id.edit_preparation_view, 18);viewIdIndices.put(R.id.underline_preparation, 19);viewIdIndices.put(R.id.rl_swipe, 20);viewIdIndices.put(R.id.ingredients_layout, 21);viewIdIndices.put(R.id.ingredient_name, 22);viewIdIndices.put(R.id.ingredient_quantity, 23);viewIdIndices.put(R.id.ingredient_unit, 24);viewIdIndices.put(R.id.add_ingredient_button_ll, 25);viewIdIndices.put(R.id.add_ingredient_button, 26);viewIdIndices.put(R.id.list_ingredients, 27);viewIdIndices.put(R.id.method_layout, 28);viewIdIndices.put(R.id.preparation_view_type, 29);viewIdIndices.put(R.id.preparation_smart_edit_selector, 30);viewIdIndices.put(R.id.preparation_smart_edit_txt, 31);viewIdIndices.put(R.id.preparation_smart_edit_msg, 32);viewIdIndices.put(R.id.preparation_own_edit_selector, 33);viewIdIndices.put(R.id.preparation_own_edit_txt, 34);viewIdIndices.put(R.id.preparation_own_edit_msg, 35);viewIdIndices.put(R.id.preparation_smart_edit_layout, 36);viewIdIndices.put(R.id.contributed_ingredients, 37);viewIdIndices.put(R.id.ingredient_actions, 38);viewIdIndices.put(R.id.action_time, 39);viewIdIndices.put(R.id.add_preparation_step_button_ll, 40);viewIdIndices.put(R.id.add_preparation_step_button, 41);viewIdIndices.put(R.id.list_method, 42);viewIdIndices.put(R.id.preparation_own_edit_layout, 43);viewIdIndices.put(R.id.edit_own_preparation, 44);viewIdIndices.put(R.id.add_own_preparation_step_button_ll, 45);viewIdIndices.put(R.id.add_own_preparation_step_button, 46);viewIdIndices.put(R.id.list_own_method, 47);viewIdIndices.put(R.id.ll_select_video, 48);viewIdIndices.put(R.id.select_preparation_video, 49);viewIdIndices.put(R.id.preparation_video_play, 50);viewIdIndices.put(R.id.bottom_rl, 51);viewIdIndices.put(R.id.divider, 52);viewIdIndices.put(R.id.contribute_button, 53);viewIdIndices.put(R.id.continue_button, 54);viewIdIndices.put(R.id.progress, 55);viewIdIndices.put(R.id.adView, 56);
    }

    /**
     * Root view from slot 0; only the constructor uses it, to clear its tag.
     */
    private final RelativeLayout rootLayout;

    public RecipeEditBinding(DataBindingComponent bindingComponent, View root) {
        // 57 is one more than the highest slot in viewIdIndices (56), so the array holds every
        // mapped view plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, viewIdIndices));
    }

    /**
     * The base constructor's parameter order is unrelated to slot numbers: the first view passed
     * is slot 39, the second is slot 56. Slot 27 is cast to ListView while slots 42 and 47 are
     * cast to DragNDropListView. Each cast must match the class declared in the layout, or it
     * throws ClassCastException.
     */
    private RecipeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.Button) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[53]
            , (android.widget.ImageView) bindings[6]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[37]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[38]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[22]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[23]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ListView) bindings[27]
            , (cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView) bindings[42]
            , (cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[49]
            , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Slot 0 must be a RelativeLayout in the layout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's old tag is cleared first, then setRootTag attaches this binding to the root
        // view so the binding can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set. It overwrites the all-ones start value of dirtyFlags
        // with 1 and calls requestRebind.
        markDirty();
    }
    /**
     * A non-zero value means a rebind is pending. The initializer runs after the super call and
     * before the constructor body, so the all-ones value lasts only until markDirty. In this class
     * only executeBindings sets it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Gives no view a value; it only zeroes dirtyFlags under the lock, so hasPendingBindings
     * returns false afterwards until markDirty runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * True from construction until the first executeBindings. The flag is read inside the lock, so
     * a concurrent markDirty or executeBindings takes effect either wholly before or wholly after
     * the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 under the lock and calls requestRebind outside it, so the lock is not
     * held while the rebind is scheduled. Example: after executeBindings leaves 0, markDirty makes
     * it 1 and hasPendingBindings returns true again.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
