/*
 * Binds the BMI calculator layout, exposing its toolbar, height and weight inputs with their unit
 * spinners, buttons, result views and ad container through the base binding. The constructor
 * flattens the view tree into a nineteen-slot array keyed by the id table. It then reorders and
 * casts the slots into the superclass, tags the root and schedules a rebind. No values are bound,
 * so the dirty flag is only ever set and cleared.
 */
package app.databinding;

import android.view.View;

public class BmiCalculatorBindingImpl extends BmiCalculatorBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_box_layout, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_box, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.normal_separator, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_box_inches_layout, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_box_inches, 7);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_box_inches_separator, 8);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.height_spinner, 9);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.weight_box, 10);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.weight_spinner, 11);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.reset_button, 12);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.calculate_button, 13);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.bmi_result_image, 14);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.result_bmi, 15);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.result_bmi_value, 16);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.result_bmi_text, 17);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adView, 18);
    }

    public BmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the highest id index (18) plus one. Each mapped id fills its slot, and slot 0
        // holds the root, which the constructor reads as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private BmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order. For example, the
        // ad view at slot 18 is passed first, and the root at slot 0 sits between the height
        // spinner and the normal separator. Several arguments share a type, so a swap would still
        // compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[11]
            );
        // Clears the tag on the root view; setRootTag then stores this binding there so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because localFieldCount is 0 and executeBindings binds
                // nothing. Any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. It asks the framework to run executePendingBindings
        // later, which ends in executeBindings clearing the flag.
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
    /**
     * Starts with every bit set. The initializer runs just after the superclass constructor
     * returns, and the constructor's invalidateAll then replaces it with 0x1, so a fresh binding
     * reports pending work either way.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
