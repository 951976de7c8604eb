/*
 * Holds final references to the twenty-two views of the recent activities screen, set once in the
 * constructor from the subclass. The layout declares no variables and observes no fields, so
 * setVariable and onFieldChange always return false and data changes never schedule a rebind.
 * invalidateAll forwards to the abstract invalidateBinding rather than to markDirty as in the
 * promo bases. A subclass modelled on one of those must therefore implement this other name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * Base of {@link RecentActivitiesBinding}: the views of its layout.
 */
public abstract class RecentActivitiesBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final CardView cvTodayRecentActivities;

    public final CardView cvYesterdayRecentActivities;

    /**
     * frequentList, recyclerViewToday and recyclerViewYesterday are separate RecyclerViews. Each
     * needs its own adapter and layout manager from the caller, since this class sets neither.
     */
    public final RecyclerView frequentList;

    public final LinearLayout llCustomiseRecentActivities;

    public final LinearLayout llTextOr;

    public final TextView noActivityText;

    public final RelativeLayout noActivityTextLl;

    public final ProgressBar recentProgress;

    public final RecyclerView recyclerViewToday;

    public final RecyclerView recyclerViewYesterday;

    public final RelativeLayout rootLayout;

    public final RelativeLayout rrRecentActivities;

    public final RelativeLayout rrSelectWorkoutActivities;

    /**
     * Typed as ExtendedAutoCompleteTextView, so its own methods are reachable without a cast.
     */
    public final ExtendedAutoCompleteTextView selectActivitiesAct;

    public final ScrollView svRecentActivities;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvFrequentActivitiesText;

    public final TextView tvTextRecentActivities;

    public final TextView tvTextToday;

    public final TextView tvTextYesterday;

    /**
     * Three RecyclerView parameters and many TextView parameters sit side by side. The order must
     * match the assignments below, because a swap of same-typed views compiles and silently binds
     * the wrong one.
     */
    protected RecentActivitiesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView cvTodayRecentActivities,
            CardView cvYesterdayRecentActivities, RecyclerView frequentList,
            LinearLayout llCustomiseRecentActivities, LinearLayout llTextOr,
            TextView noActivityText, RelativeLayout noActivityTextLl, ProgressBar recentProgress,
            RecyclerView recyclerViewToday, RecyclerView recyclerViewYesterday,
            RelativeLayout rootLayout, RelativeLayout rrRecentActivities,
            RelativeLayout rrSelectWorkoutActivities,
            ExtendedAutoCompleteTextView selectActivitiesAct, ScrollView svRecentActivities,
            TextView title, Toolbar toolbar, TextView tvFrequentActivitiesText,
            TextView tvTextRecentActivities, TextView tvTextToday, TextView tvTextYesterday) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, which stays unused
        // because onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cvTodayRecentActivities = cvTodayRecentActivities;
        this.cvYesterdayRecentActivities = cvYesterdayRecentActivities;
        this.frequentList = frequentList;
        this.llCustomiseRecentActivities = llCustomiseRecentActivities;
        this.llTextOr = llTextOr;
        this.noActivityText = noActivityText;
        this.noActivityTextLl = noActivityTextLl;
        this.recentProgress = recentProgress;
        this.recyclerViewToday = recyclerViewToday;
        this.recyclerViewYesterday = recyclerViewYesterday;
        this.rootLayout = rootLayout;
        this.rrRecentActivities = rrRecentActivities;
        this.rrSelectWorkoutActivities = rrSelectWorkoutActivities;
        this.selectActivitiesAct = selectActivitiesAct;
        this.svRecentActivities = svRecentActivities;
        this.title = title;
        this.toolbar = toolbar;
        this.tvFrequentActivitiesText = tvFrequentActivitiesText;
        this.tvTextRecentActivities = tvTextRecentActivities;
        this.tvTextToday = tvTextToday;
        this.tvTextYesterday = tvTextYesterday;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever asks for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * The sole work of invalidateAll. The implementation decides what dirty state to set and
     * whether to request a rebind.
     */
    public abstract void invalidateBinding();
}
