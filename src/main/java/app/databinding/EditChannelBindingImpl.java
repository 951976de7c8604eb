/*
 * Builds the concrete EditChannelBinding by mapping the root view's tree once and passing typed
 * view references up to the superclass. The static viewIdMap gives each view id a slot in the
 * array that ViewDataBinding.mapBindings fills. The private constructor then casts those slots
 * into the superclass's parameter order and keeps slot 0 as a private root RelativeLayout. A
 * single long, mDirtyFlags, guarded by the instance lock, records whether a rebind is pending:
 * markDirty sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears
 * it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class EditChannelBindingImpl extends EditChannelBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots run from 1 to 29 with no gaps, and slot 0 is left out because the constructor
        // reads it as the root layout. Adding a view means adding an entry here, raising the array
        // size passed to mapBindings, and adding the matching cast in the constructor.
        viewIdMap.put(R.ViewIds.rr_images_main_layout, 1);
        viewIdMap.put(R.ViewIds.rr_cover_layout, 2);
        viewIdMap.put(R.ViewIds.iv_create_channel_cover, 3);
        viewIdMap.put(R.ViewIds.iv_change_cover_pic, 4);
        viewIdMap.put(R.ViewIds.ll_cover_error, 5);
        viewIdMap.put(R.ViewIds.tv_cover_error, 6);
        viewIdMap.put(R.ViewIds.toolbar, 7);
        viewIdMap.put(R.ViewIds.title, 8);
        viewIdMap.put(R.ViewIds.cv_save_changes, 9);
        viewIdMap.put(R.ViewIds.tv_save_edit_changes, 10);
        viewIdMap.put(R.ViewIds.cv_profile_photo, 11);
        viewIdMap.put(R.ViewIds.iv_create_channel_profile, 12);
        viewIdMap.put(R.ViewIds.iv_change_profile_pic, 13);
        viewIdMap.put(R.ViewIds.tv_profile_error, 14);
        viewIdMap.put(R.ViewIds.rr_edit_channel_name, 15);
        viewIdMap.put(R.ViewIds.et_edit_channel_name, 16);
        viewIdMap.put(R.ViewIds.tv_counter, 17);
        viewIdMap.put(R.ViewIds.ll_channel_details, 18);
        viewIdMap.put(R.ViewIds.tv_create_channel_channel_name, 19);
        viewIdMap.put(R.ViewIds.iv_edit_channel_name, 20);
        viewIdMap.put(R.ViewIds.tv_channel_name_error, 21);
        viewIdMap.put(R.ViewIds.ll_description, 22);
        viewIdMap.put(R.ViewIds.tv_owner_name, 23);
        viewIdMap.put(R.ViewIds.tv_channel_description_error, 24);
        viewIdMap.put(R.ViewIds.iv_edit_description, 25);
        viewIdMap.put(R.ViewIds.tv_description, 26);
        viewIdMap.put(R.ViewIds.et_description, 27);
        viewIdMap.put(R.ViewIds.tv_counter_description, 28);
        viewIdMap.put(R.ViewIds.adView, 29);
    }
    // views
    private final RelativeLayout rootLayout;

    /**
     * The array size must stay one more than the highest slot in viewIdMap, 29 + 1 = 30, so that
     * every mapped index and the root in slot 0 fit. The null argument means no included layouts
     * are mapped.
     */
    public EditChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }
    /**
     * Each cast picks the slot that viewIdMap gave the view the superclass expects in that
     * position; for example, the first argument is bindings[29], the adView LinearLayout. A slot
     * whose view was not found stays null and is passed on as null, while a view of another class
     * throws ClassCastException here.
     */
    private EditChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is kept only in this class and is not handed to the superclass. It must be
        // non-null, because setTag is called on it next.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The plain tag on the root layout is cleared. setRootTag then records this binding on the
        // root view so the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // markDirty runs last, so the first rebind is requested only after every field above is
        // assigned.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // This overwrites any earlier flags, including the all-ones start value, with 0x1, so
            // hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after leaving the synchronized block, so scheduling the rebind
        // does not happen while this binding's lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flag, since the
            // field starts with every bit set and markDirty sets bit 0.
            return mDirtyFlags != 0;
        }
    }

    /**
     * This only clears the pending flag; no view property is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // hasPendingBindings() returns false from here until markDirty() sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
