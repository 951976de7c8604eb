/*
 * Holds the ten views of a category search screen as public final fields set once by the
 * constructor. They include the root RelativeLayout, a FragmentContainerView, basic and advanced
 * search texts, a progress bar and an empty-state text. No data is bound, so setVariable and
 * onFieldChange always return false. invalidateAll forwards to the abstract markDirtyAndRebind, so
 * a subclass owns the dirty flag and the rebind request.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of {@link CategorySearchBinding}: the views of its layout.
 */
public abstract class CategorySearchBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final LinearLayout adView;

    public final TextView advanceSearch;

    public final TextView basicSearch;

    public final LinearLayout catTitle;

    /**
     * The binding holds only the container; fragments placed in it go through a FragmentManager.
     */
    public final FragmentContainerView fragmentContainer;

    public final TextView noItemsTextView;

    public final ProgressBar progressBar;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Unlike BenefitsListBindingBase, the root view comes first here, so a subclass passes its
     * root RelativeLayout as the fourth argument.
     */
    protected CategorySearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, LinearLayout adView, TextView advanceSearch,
            TextView basicSearch, LinearLayout catTitle, FragmentContainerView fragmentContainer,
            TextView noItemsTextView, ProgressBar progressBar, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.advanceSearch = advanceSearch;
        this.basicSearch = basicSearch;
        this.catTitle = catTitle;
        this.fragmentContainer = fragmentContainer;
        this.noItemsTextView = noItemsTextView;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means an observed change never schedules a rebind through this base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    public abstract void markDirtyAndRebind();
}
