/*
 * Holds the course and diet filter screen's views as public final fields, set once in the
 * constructor. These are two RecyclerViews with their containers, a header, a progress row, and
 * skip and submit buttons. No variables or observables are bound, so setVariable and onFieldChange
 * always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_home_filter_course_diet.
 */
public abstract class ActivityHomeFilterCourseDietBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;

    public final LinearLayout courseLayout;

    public final RecyclerView courseRecyclerView;

    public final LinearLayout dietLayout;

    public final RecyclerView dietRecyclerView;

    public final LinearLayout headerLayout;

    public final RelativeLayout progressLayout;

    public final TextView skipButton;

    public final TextView submitButton;

    /**
     * Parameters come in alphabetical field order. So ActivityHomeFilterCourseDietBindingImpl
     * passes bindings[7] first for buttonLayout and bindings[1] sixth for headerLayout.
     */
    protected ActivityHomeFilterCourseDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buttonLayout, LinearLayout courseLayout, RecyclerView courseRecyclerView,
            LinearLayout dietLayout, RecyclerView dietRecyclerView, LinearLayout headerLayout,
            RelativeLayout progressLayout, TextView skipButton, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.courseLayout = courseLayout;
        this.courseRecyclerView = courseRecyclerView;
        this.dietLayout = dietLayout;
        this.dietRecyclerView = dietRecyclerView;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so a changed observable never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
