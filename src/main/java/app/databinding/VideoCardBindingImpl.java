/*
 * Creates the concrete VideoCardBinding by mapping a seven-slot array from the root view's tree
 * and handing the slots, cast, to the superclass constructor. mDirtyFlags, guarded by the instance
 * lock, tracks a pending rebind. markDirty sets it and schedules a rebind, and executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class VideoCardBindingImpl extends VideoCardBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.ViewIds.card_view, 1);
        viewIdMap.put(R.ViewIds.player_ll, 2);
        viewIdMap.put(R.ViewIds.video_thumbnail, 3);
        viewIdMap.put(R.ViewIds.video_play, 4);
        viewIdMap.put(R.ViewIds.text_description, 5);
        viewIdMap.put(R.ViewIds.text_topic, 6);
    }

    public VideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids in viewIdMap plus slot 0. That slot holds the root, which is passed
        // third, as the RelativeLayout after player_ll.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private VideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // This class declares no rootLayout, so this is the inherited field, and it must be
        // non-null for setTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
