/*
 * Gathers the views of an inflated layout into a 10-slot array through ViewDataBinding.mapBindings
 * and the id-to-slot table, casts slots 1 through 9 for the base constructor, and keeps slot 0 as
 * the root LinearLayout. A dirty flag guarded by the object's lock tracks a pending rebind: the
 * constructor sets it and executeBindings clears it without giving any view a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class CommunityPreviewBinding extends FollowRequestItemBinding {

    /**
     * Ids map to slots 1 to 9; for example R.id.tv_accept goes to slot 9, which reaches the base
     * constructor as a TextView.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {viewIdIndices.put(R.id.ll_main_layout, 1);viewIdIndices.put(R.id.cv_community_profile, 2);viewIdIndices.put(R.id.iv_community_profile, 3);viewIdIndices.put(R.id.tv_community_name, 4);viewIdIndices.put(R.id.ll_preview, 5);viewIdIndices.put(R.id.iv_preview, 6);viewIdIndices.put(R.id.tv_community_desc, 7);viewIdIndices.put(R.id.tv_reject, 8);viewIdIndices.put(R.id.tv_accept, 9);
    }

    private final LinearLayout rootLayout2;

    public CommunityPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: one per table entry plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }

    private CommunityPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        markDirty();
    }
    /**
     * Starts as all ones, the constructor's markDirty sets it to 1, and executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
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

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
