/*
 * Wires the height and weight form into the fields declared by AboutYouBinding. The public
 * constructor lets ViewDataBinding.mapBindings collect the root and 35 identified views into a
 * 36-slot array. The private constructor then casts each slot to the type its base parameter
 * expects, and it tags the root so the binding can be found from the view. Rebinding is
 * bookkeeping only: markDirty sets a flag and asks for a pass, executeBindings clears it, and
 * hasPendingBindings reports it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class HeightWeightBinding extends AboutYouBinding  {

    /**
     * Fixes the slot for each id. weight_picker_kg is put at 31 and weight_picker_gram at 32,
     * which is why the constructor reads bindings[32] before bindings[31].
     */
    private static final SparseIntArray viewIds;
    /**
     * -1 sets all 64 bits. Any nonzero value counts as pending, so a new instance has work pending
     * until its first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbar, 1);
        viewIds.put(R.ViewIds.title, 2);
        viewIds.put(R.ViewIds.rr_about_you, 3);
        viewIds.put(R.ViewIds.tv_about_you_title, 4);
        viewIds.put(R.ViewIds.tv_about_you_info, 5);
        viewIds.put(R.ViewIds.rr_user_image_login_id, 6);
        viewIds.put(R.ViewIds.iv_user_image, 7);
        viewIds.put(R.ViewIds.tv_user_login_id, 8);
        viewIds.put(R.ViewIds.rl_selected_height_weight, 9);
        viewIds.put(R.ViewIds.ll_select_weight, 10);
        viewIds.put(R.ViewIds.tv_enter_weight, 11);
        viewIds.put(R.ViewIds.ll_select_height, 12);
        viewIds.put(R.ViewIds.tv_enter_height, 13);
        viewIds.put(R.ViewIds.radio_layout, 14);
        viewIds.put(R.ViewIds.rl_lps_mks, 15);
        viewIds.put(R.ViewIds.iv_lps_mks, 16);
        viewIds.put(R.ViewIds.lps_mks_title, 17);
        viewIds.put(R.ViewIds.lps_mks_group, 18);
        viewIds.put(R.ViewIds.radio_lps, 19);
        viewIds.put(R.ViewIds.radio_mks, 20);
        viewIds.put(R.ViewIds.separator2, 21);
        viewIds.put(R.ViewIds.rl_submit, 22);
        viewIds.put(R.ViewIds.button_submit, 23);
        viewIds.put(R.ViewIds.progress_bar, 24);
        viewIds.put(R.ViewIds.height_weight_card_view, 25);
        viewIds.put(R.ViewIds.ll_height_view, 26);
        viewIds.put(R.ViewIds.height_picker, 27);
        viewIds.put(R.ViewIds.select_cancel_height_view, 28);
        viewIds.put(R.ViewIds.select_ok_height_view, 29);
        viewIds.put(R.ViewIds.ll_weight_view, 30);
        viewIds.put(R.ViewIds.weight_picker_kg, 31);
        viewIds.put(R.ViewIds.weight_picker_gram, 32);
        viewIds.put(R.ViewIds.weight_unit, 33);
        viewIds.put(R.ViewIds.select_cancel_weight_view, 34);
        viewIds.put(R.ViewIds.select_ok_weight_view, 35);
    }

    public HeightWeightBinding(DataBindingComponent bindingComponent, View root) {
        // The count 36 covers slot 0 for the root plus the 35 ids in viewIds. Changing the
        // layout's ids means updating both the map and this count, or a higher slot will not fit
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIds));
    }

    private HeightWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base constructor, not the slot numbers. The gram picker in slot 32
        // is passed before the kg picker in slot 31. The cancel and ok views pass as 28, 34, 29
        // and 35.
        super(bindingComponent, root, 0
                , (TextView) bindings[23]
                , (NumberPicker) bindings[27]
                , (CardView) bindings[25]
                , (ImageView) bindings[16]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[30]
                , (RadioGroup) bindings[18]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[24]
                , (RelativeLayout) bindings[14]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[20]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[28]
                , (TextView) bindings[34]
                , (TextView) bindings[29]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (NumberPicker) bindings[32]
                , (NumberPicker) bindings[31]
                , (TextView) bindings[33]
                );
        // heightWeightRootLayout is the base field filled from bindings[0]. Its tag is cleared
        // once mapping has used it.
        this.heightWeightRootLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Marking dirty here queues one rebind right after construction.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here, so a pass consists only of resetting the flag to zero.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for both the initial -1 and the 1 set by markDirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }
}
