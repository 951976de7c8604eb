/*
 * Binds the views of an ingredient row: eight id-mapped views plus a LinearLayout in slot 0. The
 * public constructor maps the view tree into a 9-slot array. The private constructor casts the
 * slots into the base class's parameter order, then tags the root and schedules a first rebind.
 * The dirtyFlags field only records whether a rebind is pending, since no data variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class IngredientBinding extends IngredientRecipeItemBinding  {

    // Layout view id -> index in the mapped bindings array
    private static final SparseIntArray viewIds;

    static {

        // Ids map to slots 1 to 8, and slot 0 is the LinearLayout passed to the base class.
        viewIds = new SparseIntArray();

        viewIds.put(R.ViewIds.add_remove_ingredient,1);
        viewIds.put(R.ViewIds.ingredient_rich,2);
        viewIds.put(R.ViewIds.ingredient_image,3);
        viewIds.put(R.ViewIds.ingredient_name,4);
        viewIds.put(R.ViewIds.ingredient_quan,5);
        viewIds.put(R.ViewIds.ingredient_gram,6);
        viewIds.put(R.ViewIds.tips_image,7);
        viewIds.put(R.ViewIds.nutrition_image,8);

    }

    /**
     * The initial value of -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public IngredientBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private IngredientBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For instance,
        // slot 6 (ingredient_gram) is the second view argument.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[2]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        );
        // container is a field of the base class. Its tag is cleared here, before root is tagged
        // with this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, which executeBindings answers by resetting
        // the flag to 0.
        invalidateAll();
    }
}
