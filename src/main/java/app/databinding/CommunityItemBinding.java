/*
 * Binds a list-item layout with no data variables. A static table maps sixteen child view IDs to
 * slots 1 to 16, the constructor has the library gather the views into a 17-slot array, and it
 * hands them to the superclass cast to their widget types, with slot 0 as the root LinearLayout. A
 * single dirty flag, always read and written under this object's lock, records a pending rebind:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommunityItemBinding extends AdapterCommunityListBinding {

/**
 * The int literal 0xffffffff is -1, so it widens to a long with every bit set; the constructor
 * replaces it with 1 through invalidateAll.
 */
private long mDirtyFlags = 0xffffffff;
/**
 * Each child view ID maps to its index in the bindings array; index 0 is not listed because the
 * constructor reads the root from bindings[0].
 */
private static final SparseIntArray sViewsWithIds;

static {
     sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_title,1);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_title_name,2);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_community_main,3);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.cv_community_profile,4);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_community_profile,5);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_name_description,6);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_community_name,7);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_msg_count,8);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_msg_count,9);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_msg_desc_user_name,10);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_msg_icon,11);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_msg_desc,12);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_time_date,13);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_join,14);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_join,15);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.separator,16);
}

public CommunityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 17 must exceed the largest index in sViewsWithIds (16), or the separator view would
    // fall outside the array; null means no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
}
private CommunityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the superclass parameters, for example tv_title_name is stored at
    // index 2, so bindings[2] goes last as a TextView.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag the root carried from the layout; setRootTag then links this binding to the
    // root view.
    this.llCommunityFooter.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // Any nonzero value counts as pending; 1 is the only bit this class sets.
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
        // No views are updated here, so clearing the flag is the whole rebind, and
        // hasPendingBindings stays false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
}
}
