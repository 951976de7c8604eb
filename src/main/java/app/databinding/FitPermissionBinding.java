/*
 * Binds the permission screen. Twenty view ids take slots 1 to 20, mapBindings fills a 21-slot
 * array from the root, and the private constructor passes the typed slots to the base class.
 * rootLayout is then untagged, and this binding is stored on the root view. With no binding
 * expressions, executeBindings only clears the dirty flag that markDirty sets, and
 * hasPendingBindings reads that flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavik.cc.chinese.R.ViewIds;

public class FitPermissionBinding extends FitPermissionBaseBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        // Keys are view ids and values are slots; the slots run from 1 to 20 without gaps, so
        // together with root slot 0 the array needs 21 entries.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.ll_google_fit_name, 1);
        sViewIds.put(ViewIds.iv_google_fit_icon, 2);
        sViewIds.put(ViewIds.google_fit_text, 3);
        sViewIds.put(ViewIds.permission_msg, 4);
        sViewIds.put(ViewIds.ll_physical, 5);
        sViewIds.put(ViewIds.icn_physical, 6);
        sViewIds.put(ViewIds.physical_activity, 7);
        sViewIds.put(ViewIds.ll_location, 8);
        sViewIds.put(ViewIds.icn_location, 9);
        sViewIds.put(ViewIds.location, 10);
        sViewIds.put(ViewIds.fit_app_separator, 11);
        sViewIds.put(ViewIds.fit_app_msg, 12);
        sViewIds.put(ViewIds.ll_fit_physical, 13);
        sViewIds.put(ViewIds.icn_fit_physical, 14);
        sViewIds.put(ViewIds.fit_physical_activity, 15);
        sViewIds.put(ViewIds.note_separator, 16);
        sViewIds.put(ViewIds.fit_app_note, 17);
        sViewIds.put(ViewIds.ll_fit_connect, 18);
        sViewIds.put(ViewIds.icn_fit, 19);
        sViewIds.put(ViewIds.fit_text, 20);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FitPermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids; null means no included layouts are
        // described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewIds));
    }
    private FitPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twenty-one casts follow the base constructor's parameter order, not slot order. Slot
        // 12 comes first and slot 0, the root, is the eighteenth argument. A view of another class
        // in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears rootLayout's tag before setRootTag records this binding on the root, so the root
        // view can be mapped back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the flag is already non-zero from its initial value of -1.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind() is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // From here hasPendingBindings() returns false until markDirty runs again.
            mDirtyFlags = 0;
        }
    }
}
