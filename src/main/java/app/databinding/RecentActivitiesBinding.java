/*
 * Binds the recent-activities screen: toolbar, frequent list, activity search field, today and
 * yesterday lists, progress bar, empty-state text and ad container. A static map gives its 21 view
 * ids slots 1 to 21, mapBindings fills an array from the root, and the private constructor casts
 * each slot into the superclass's parameter order. No values are bound; a dirty flag guarded by
 * the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

import com.seltavik.cc.chinese.R;

public class RecentActivitiesBinding extends RecentActivitiesBaseBinding {

    /**
     * Maps 21 view ids to slots 1 to 21; it is filled once in the static block, before any
     * constructor uses it.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * All bits are set at start, so hasPendingBindings() is true before the first
     * executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.toolbar, 1);
        sparseIdMap.put(R.id.title, 2);
        sparseIdMap.put(R.id.tv_frequent_activities_text, 3);
        sparseIdMap.put(R.id.frequent_list, 4);
        sparseIdMap.put(R.id.ll_text_or, 5);
        sparseIdMap.put(R.id.rr_select_workout_activities, 6);
        sparseIdMap.put(R.id.select_activities_act, 7);
        sparseIdMap.put(R.id.sv_recent_activities, 8);
        sparseIdMap.put(R.id.rr_recent_activities, 9);
        sparseIdMap.put(R.id.tv_text_recent_activities, 10);
        sparseIdMap.put(R.id.cv_today_recent_activities, 11);
        sparseIdMap.put(R.id.tv_text_today, 12);
        sparseIdMap.put(R.id.recycler_view_today, 13);
        sparseIdMap.put(R.id.recent_progress, 14);
        sparseIdMap.put(R.id.no_activity_text_ll, 15);
        sparseIdMap.put(R.id.no_activity_text, 16);
        sparseIdMap.put(R.id.cv_yesterday_recent_activities, 17);
        sparseIdMap.put(R.id.tv_text_yesterday, 18);
        sparseIdMap.put(R.id.recycler_view_yesterday, 19);
        sparseIdMap.put(R.id.ll_customise_recent_activities, 20);
        sparseIdMap.put(R.id.adView, 21);
    }

    public RecentActivitiesBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 22 is slot 0 for the root plus the 21 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sparseIdMap));
    }

    /**
     * The slot order passed to the superclass bears no relation to the id order; for example, slot
     * 21 (adView) goes first and slot 0, the root RelativeLayout, goes thirteenth. Each cast
     * throws ClassCastException if the view in that slot has another type. Several slots share a
     * type (five RelativeLayouts, six TextViews, three RecyclerViews), so a wrong index would
     * compile and bind the wrong view.
     */
    private RecentActivitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[21]
                , (CardView) bindings[11]
                , (CardView) bindings[17]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (ProgressBar) bindings[14]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[19]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (ExtendedAutoCompleteTextView) bindings[7]
                , (ScrollView) bindings[8]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
        );
        // rootLayout is inherited from the superclass; its plain tag is cleared before the binding
        // is stored on the root.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view as its binding tag.
        setRootTag(root);

        // Called last, after the superclass fields are set, so the rebind it requests sees
        // complete state.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag to 0.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes in executeBindings() and invalidateBinding(), so
        // a flag set on
        // another thread is seen here.
        synchronized (this) {
            // Any nonzero value counts as pending: -1 from creation, or 1 from
            // invalidateBinding().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1, which is nonzero, so hasPendingBindings() returns true again.
     * requestRebind() is called after the
     * lock is released.
     */
    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
