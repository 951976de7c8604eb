/*
 * Binds a recipe entry with an image card, name, lock icon, rating bar, time, description and
 * separator, without binding any values. A static id map gives each view a slot, mapBindings fills
 * an array from the root, and the private constructor passes the cast slots to the superclass. A
 * dirty flag under the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class RecipeEntityBinding extends UserEntityItemBinding {

    /**
     * Maps eight view ids to slots 1 to 8; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending from creation.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.cv_recipe_image, 1);
        sparseIdMap.put(R.id.entity_image, 2);
        sparseIdMap.put(R.id.entity_name, 3);
        sparseIdMap.put(R.id.lockItem, 4);
        sparseIdMap.put(R.id.rateBar, 5);
        sparseIdMap.put(R.id.time, 6);
        sparseIdMap.put(R.id.entity_desc, 7);
        sparseIdMap.put(R.id.separator, 8);
    }

    public RecipeEntityBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sparseIdMap));
    }

    private RecipeEntityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters; slot 0, the root, goes seventh as a
        // RelativeLayout, and slot 8 is passed as a plain View.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (RatingBar) bindings[5]
                , (RelativeLayout) bindings[0]
                , (View) bindings[8]
                , (TextView) bindings[6]
        );
        // ratingLayout is inherited; its plain tag is cleared before the binding is stored on the
        // root.
        this.ratingLayout.setTag(null);

        // Stores this binding on the root view as its binding tag.
        setRootTag(root);

        // Marks the binding pending and requests a rebind as the last step.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so executing only clears the flag.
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

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
