/*
 * Binds a recipe tag card with an icon, title and text, without binding any values. A static id
 * map gives the three child views slots, mapBindings fills an array from the root, and the private
 * constructor passes the root CardView and the children to the superclass. A dirty flag under the
 * instance lock marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class RecipeTagBinding extends OneItemRecipeDetailsTagBinding {

    /**
     * Maps the three child view ids to slots 1 to 3; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.category_icons, 1);
        sparseIdMap.put(R.id.recipe_tag_title, 2);
        sparseIdMap.put(R.id.recipe_tag_text, 3);
    }

    public RecipeTagBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is slot 0 for the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIdMap));
    }

    private RecipeTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed first as a CardView; the title (slot 2) and text (slot 3)
        // are passed in reverse slot order.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // cardView is inherited and receives slot 0; its plain tag is cleared before the binding
        // is stored on the root.
        this.cardView.setTag(null);

        setRootTag(root);

        // Marks the binding pending and requests a rebind once the fields are set.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        // There are no values to bind, so executing only clears the flag.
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

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
