/*
 * Binds the exit layout's six id'd views plus its root, caching them in the base binding so
 * callers reach them without lookups. Construction maps the view tree into a seven-slot array and
 * casts each slot to its widget type in the superclass's parameter order. It then attaches the
 * binding to the root and requests a rebind. Pending state is one flag word under this object's
 * lock, and rebinding just clears it.
 */
package app.databinding;

import android.view.View;

public class AppExitBindingImpl extends AppExitBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adViewLayout, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adView, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.exitTitle, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.exitMsg, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.exitYes, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.exitLater, 6);
    }

    public AppExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 1 to 6 come from the id table, plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AppExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the ad
        // view in slot 2 comes first and its container in slot 1 second. If the layout's view
        // types differ, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
