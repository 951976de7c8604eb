/*
 * Binds a screen layout with no data variables. Eighteen child view IDs map to slots 1 to 18. The
 * constructor has the library collect the views into a 19-slot array, then passes the children to
 * the superclass in its parameter order, cast to their widget types. The root RelativeLayout from
 * slot 0 is kept in a private field. A dirty flag held under this object's lock records a
 * requested rebind: invalidateAll sets it and schedules the rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class IngredientSelectionBinding extends IngredientSelectionBaseBinding {

/**
 * This is the same view as bindings[0]; it is kept here because the superclass is not given the
 * root.
 */
private final RelativeLayout mRoot;
/**
 * The int literal 0xffffffff is -1, which widens to a long with every bit set; invalidateAll in
 * the constructor replaces it with 1.
 */
private long mDirtyFlags = 0xffffffff;
/**
 * Index 0 is left out because the root view is read from bindings[0].
 */
private static final SparseIntArray sViewsWithIds;

static {
     sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.toolbar,1);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title,2);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_search,3);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.search_view,4);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.voice_input,5);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_of_recipes,6);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.separator_count,7);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rl_grid,8);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.selections_grid_view,9);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items_layout,10);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_item_image,11);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ingredients_list_view,12);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.cooking_pot,13);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.separator_go_button,14);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.go_button,15);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.bottom_view,16);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.progress,17);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adView,18);
}

public IngredientSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array size 19 must stay one above the largest index in sViewsWithIds (adView at 18), or
    // that view could not be stored.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
}
private IngredientSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not the indices: search_view is index 4, so
    // bindings[4] is cast to SearchView and passed twelfth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[18]
        , (android.view.View) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.Button) bindings[15]
        , (android.widget.ListView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.SearchView) bindings[4]
        , (android.widget.GridView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        );
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to root.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // Any nonzero value means a rebind is pending; 1 is the only bit used.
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
        // Nothing is written to views, so the rebind only clears the flag.
        mDirtyFlags = 0;
    }
}
}
