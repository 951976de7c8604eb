/*
 * Exposes the views of the date range layout that DateRangeBinding fills in, as public final
 * fields. These include two date pickers with their wrappers and confirm texts, an expandable
 * list, a progress bar, a title and a toolbar. The constructor forwards the binding basics to
 * ViewDataBinding and then stores the twenty views. No variable or field change is accepted, and
 * invalidateAll is routed to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link DateRangeBinding}: the views of its layout.
 */
public abstract class AbstractDateRangeBinding extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * DatePicker keeps its own year, month and day; getMonth() is zero-based as in Calendar, so
     * January reads as 0.
     */
    public final DatePicker datePickerEndDate;

    /**
     * A separate picker from datePickerEndDate; its date is read and set only through this field.
     */
    public final DatePicker datePickerStartDate;

    public final ImageView ivCaloriesChangeDuration;

    public final LinearLayout llDatePickerMainEndDate;

    public final LinearLayout llDatePickerMainStartDate;

    public final LinearLayout llDateSelected;

    public final LinearLayout llEndDate;

    public final LinearLayout llStartDate;

    public final TextView noActivityText;

    public final ProgressBar progressBar;

    public final RelativeLayout rrMainLayout;

    /**
     * Typed as ExpandableListView despite the rv prefix, so it takes an ExpandableListAdapter with
     * groups and child rows, not a RecyclerView adapter.
     */
    public final ExpandableListView rvDailyRecentActivities;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvEndDate;

    public final TextView tvGoCustom;

    public final TextView tvOkEndDate;

    public final TextView tvOkStartDate;

    public final TextView tvStartDate;

    /**
     * Stores each argument in the field of the same name. Six LinearLayouts and six TextViews are
     * among the parameters, so a subclass that reorders same-typed arguments compiles but binds
     * the wrong views.
     */
    protected AbstractDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, DatePicker datePickerEndDate, DatePicker datePickerStartDate,
            ImageView ivCaloriesChangeDuration, LinearLayout llDatePickerMainEndDate,
            LinearLayout llDatePickerMainStartDate, LinearLayout llDateSelected,
            LinearLayout llEndDate, LinearLayout llStartDate, TextView noActivityText,
            ProgressBar progressBar, RelativeLayout rrMainLayout,
            ExpandableListView rvDailyRecentActivities, TextView title, Toolbar toolbar,
            TextView tvEndDate, TextView tvGoCustom, TextView tvOkEndDate, TextView tvOkStartDate,
            TextView tvStartDate) {
        // Must run before the fields are set; ViewDataBinding records the root and the count of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.ivCaloriesChangeDuration = ivCaloriesChangeDuration;
        this.llDatePickerMainEndDate = llDatePickerMainEndDate;
        this.llDatePickerMainStartDate = llDatePickerMainStartDate;
        this.llDateSelected = llDateSelected;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.noActivityText = noActivityText;
        this.progressBar = progressBar;
        this.rrMainLayout = rrMainLayout;
        this.rvDailyRecentActivities = rvDailyRecentActivities;
        this.title = title;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvGoCustom = tvGoCustom;
        this.tvOkEndDate = tvOkEndDate;
        this.tvOkStartDate = tvOkStartDate;
        this.tvStartDate = tvStartDate;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: field changes never mark the binding for rebinding.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Runs the subclass's markDirty, so both names do the same.
        markDirty();
    }

    /**
     * Every concrete binding must supply this; it is public, so callers may use it directly.
     */
    public abstract void markDirty();
}
