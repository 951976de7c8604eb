/*
 * Stores the views of a tabbed pager layout: a TabLayout, a ViewPager, a skip TextView and
 * container layouts. Each is set once in the constructor and read directly by callers. The layout
 * declares nothing to bind, so setVariable and onFieldChange always return false. invalidateAll
 * forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of {@link TabbedPagerBinding}: the views of its layout.
 */
public abstract class TabbedPagerBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final RelativeLayout rootLayout;

    public final RelativeLayout rlSocial;

    public final TabLayout tabLayout;

    public final TextView textviewSkip;

    /**
     * The pager and tabLayout are kept as separate references; linking tabs to pages, if done,
     * happens outside this class.
     */
    public final ViewPager viewPager;

    protected TabbedPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout rootLayout, RelativeLayout rlSocial,
            TabLayout tabLayout, TextView textviewSkip, ViewPager viewPager) {
        // rootLayout and rlSocial share the RelativeLayout type, so their argument order must
        // match the caller's or the fields swap silently.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.rootLayout = rootLayout;
        this.rlSocial = rlSocial;
        this.tabLayout = tabLayout;
        this.textviewSkip = textviewSkip;
        this.viewPager = viewPager;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
