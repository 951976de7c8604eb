/*
 * Binds the fitness tracker screen's views once and exposes them as typed references; it binds no
 * data variables. The static table maps each layout view id to a slot in an array. The public
 * constructor fills that array by walking the inflated view tree. It then passes the array to the
 * private constructor, which casts each slot and hands it to the base class in the base
 * constructor's own parameter order. The dirtyFlags field is the only mutable state and tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FitnessTrackerBinding extends FitnessTrackerBaseBinding  {

    // Layout view id -> index in the mapped bindings array
    private static final SparseIntArray viewIds;

    static {

        // Slot 0 is left out of this table because it holds the root view. The entries fill slots
        // 1 to 45, so the mapped array must have 46 slots.
        viewIds = new SparseIntArray();

        // The slot numbers here must match the bindings[n] casts in the private constructor. For
        // example, the horizontal scroll view lands in slot 1 and is read back as
        // (HorizontalScrollView) bindings[1].
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.horizontal_scroll_view,1);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_daily_activity,2);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_daily_activity,3);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_daily_activity,4);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_daily_text,5);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_daily,6);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_calories,7);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_calories,8);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.cpi_calories,9);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_calories_burned,10);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_calories,11);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_steps,12);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_steps,13);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.cpi_steps,14);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_steps_taken,15);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_steps,16);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_google_fit_name,17);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.google_fit_text,18);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_google_fit_icon,19);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_bmi_calculator,20);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_bmi_calculator,21);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_bmi,22);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_bmi,23);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_bmi_text,24);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_bmi,25);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_water,26);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_water,27);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_water,28);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.water_quantity_ll,29);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.water_quantity_minus,30);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.water_quantity_text,31);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.water_quantity_plus,32);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_water,33);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.coming_soon_water_ll,34);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.coming_soon_water,35);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view_sleeping_activity,36);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_sleeping_activity,37);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_sleeping_activity,38);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.sleeping_quantity_ll,39);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.sleeping_quantity_minus,40);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.sleeping_quantity_text,41);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.sleeping_quantity_plus,42);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_last_updated_sleep,43);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.coming_soon_ll,44);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.coming_soon_sleeping,45);

    }

    /**
     * Slot 0 of the mapped array, kept so the constructor can clear its tag after mapping.
     */
    private final RelativeLayout rootView;
    /**
     * Starts at -1 (non-zero), so a fresh binding reports pending bindings until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    public FitnessTrackerBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is the array size: the root plus the 45 ids in viewIds. A smaller size would leave
        // the higher slots unreachable by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIds));
    }
    /**
     * With no bound variables, running the bindings only consists of marking this binding clean.
     * The flag is set under the binding's own monitor so it does not interleave with invalidateAll
     * or hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports true while dirtyFlags is non-zero: initially (-1), or after invalidateAll (1). It
     * turns false once executeBindings has reset the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and then asks the library to schedule a rebind. The flag must be set
     * first so the scheduled pass sees pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * The casts must match each view's real class in the layout or construction throws
     * ClassCastException. Slot 12 is read as a CardView while the other card slots are read as
     * RelativeLayout.
     */
    private FitnessTrackerBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[36]
        , (CardView) bindings[12]
        , (RelativeLayout) bindings[26]
        , (RelativeLayout) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[35]
        , (RelativeLayout) bindings[34]
        , (CircularProgressIndicator) bindings[9]
        , (CircularProgressIndicator) bindings[14]
        , (TextView) bindings[18]
        , (HorizontalScrollView) bindings[1]
        , (ImageView) bindings[22]
        , (ImageView) bindings[4]
        , (ImageView) bindings[19]
        , (ImageView) bindings[38]
        , (ImageView) bindings[28]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[17]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[27]
        , (RelativeLayout) bindings[39]
        , (ImageView) bindings[40]
        , (ImageView) bindings[42]
        , (TextView) bindings[41]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[25]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[43]
        , (TextView) bindings[16]
        , (TextView) bindings[33]
        , (TextView) bindings[15]
        , (RelativeLayout) bindings[29]
        , (ImageView) bindings[30]
        , (ImageView) bindings[32]
        , (TextView) bindings[31]
        );
        // The root occupies slot 0 because viewIds assigns indices only from 1 upward.
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping has consumed it, before setRootTag attaches
        // this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }
}
