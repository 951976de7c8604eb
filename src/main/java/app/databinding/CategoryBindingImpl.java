/*
 * Binds the category screen: category lists, a search trigger, a progress bar, and a sub-category
 * panel with its search field, list, empty-result text and confirm button. The constructor maps
 * the view tree into 19 slots and passes slots 1 to 18, each once, to the base binding. It keeps
 * slot 0, the root RelativeLayout, in its own field, then tags the root and marks itself dirty.
 * Dirty state is a single long guarded by this object's lock.
 */
package app.databinding;

import android.view.View;

public class CategoryBindingImpl extends BaseCategoryBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.main_layout, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.llwheel, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.category_list, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.category_selected_list, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.divider, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.go_turbo_search, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.progress, 7);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_background, 8);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_rl, 9);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_text, 10);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_close, 11);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_sub_category_etv, 12);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_etv, 13);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_close_etv, 14);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_list, 15);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.search_no_item, 16);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_selected, 17);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.sub_category_okay, 18);
    }
    // root view of the layout, not exposed by the base binding
    private final android.widget.RelativeLayout mboundView0;

    public CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18; sub_category_okay at index 18 sets the upper bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 3 (category_list) goes first and slot 1
        // (main_layout) seventh. Slot 8 is cast to a plain View, so any view type there passes the
        // cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared on the root before setRootTag stores this binding on that same root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is 0x1 and a rebind is queued only after every field is set.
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
            // Any nonzero value counts as pending. It stays nonzero from construction, or from any
            // invalidateAll call, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1, and both values read as
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
