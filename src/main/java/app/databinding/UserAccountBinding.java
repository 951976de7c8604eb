/*
 * Binds an account panel with privacy and user-info rows, name and email texts, and logout, delete
 * and cancel buttons, without binding any values. A static map gives each of the ten view ids a
 * slot, mapBindings fills an array from the root, and the private constructor passes the cast
 * slots to the superclass. A dirty flag under the instance lock records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class UserAccountBinding extends UserAccountBaseBinding {

    /**
     * Maps ten view ids to slots 1 to 10; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending from creation until the first
     * executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.rl_user_app_privacy, 1);
        sparseIdMap.put(R.id.iv_user_app_privacy, 2);
        sparseIdMap.put(R.id.user_app_privacy, 3);
        sparseIdMap.put(R.id.rl_user_info, 4);
        sparseIdMap.put(R.id.iv_user_image, 5);
        sparseIdMap.put(R.id.user_name, 6);
        sparseIdMap.put(R.id.user_email, 7);
        sparseIdMap.put(R.id.btn_logout, 8);
        sparseIdMap.put(R.id.btn_delete_account, 9);
        sparseIdMap.put(R.id.btn_cancel, 10);
    }

    public UserAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 11 is slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sparseIdMap));
    }

    private UserAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three buttons go in reverse slot order (10, 9, 8); all three are Buttons, so a wrong
        // index would still compile and attach the wrong button. Slot 0, the root, goes sixth as a
        // RelativeLayout.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // rootLayout is inherited; its plain tag is cleared before the binding is stored on the
        // root.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view as its binding tag.
        setRootTag(root);

        // Sets the flag to 1 and requests a rebind as the final step of construction.
        invalidateBinding();
    }

    /**
     * Clears the flag; hasPendingBindings() then returns false until invalidateBinding() runs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, whether the value is -1 from creation or 1 from
            // invalidateBinding().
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
