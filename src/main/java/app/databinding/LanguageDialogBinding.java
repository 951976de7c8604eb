/*
 * Binds a dialog layout with no data variables. Seven child view IDs map to slots 1 to 7, and the
 * constructor collects them into an 8-slot array, then passes them cast to the superclass together
 * with the root RelativeLayout from slot 0. A dirty flag, guarded by this object's lock, marks a
 * requested rebind. invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LanguageDialogBinding extends LanguageDialogBaseBinding {

/**
 * The int literal 0xffffffff widens to a long of -1 with every bit set; invalidateAll in the
 * constructor sets it to 1.
 */
private long mDirtyFlags = 0xffffffff;
private static final SparseIntArray sViewsWithIds;

static {
     sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.bg,1);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.close,2);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_lang_logo,3);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.lang_logo,4);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_title1,5);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.selection_list,6);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.progress_bar,7);
}

public LanguageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 8 is one above the largest index, progress_bar at 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
}
private LanguageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, selection_list is index 6, so bindings[6] is passed as the RecyclerView
    // argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's layout tag, then setRootTag links this binding to root.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // No views change here, so the rebind only clears the flag.
        mDirtyFlags = 0;
    }
}
}
