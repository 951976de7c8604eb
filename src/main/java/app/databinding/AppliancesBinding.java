/*
 * Holds the appliance list screen's views as public final fields set once in the constructor. They
 * include a DrawerLayout with its NavigationView, a toolbar and title, a RecyclerView with
 * progress and empty views, a background image, and an ad container. No variables or observables
 * are bound, so setVariable and onFieldChange always return false. invalidateAll forwards to the
 * abstract markDirty, which leaves the dirty flag and the rebind request to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_applances_list.
 */
public abstract class AppliancesBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageView backgroundView;

    public final DrawerLayout drawerLayout;

    public final TextView emptyView;

    public final NavigationView navigationView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Parameters come in alphabetical field order, with no null checks. A subclass must line its
     * arguments up with this sequence, since same-typed views such as title and emptyView can be
     * swapped without a compile error.
     */
    protected AppliancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView backgroundView, DrawerLayout drawerLayout,
            TextView emptyView, NavigationView navigationView, ProgressBar progressBar,
            RecyclerView recyclerView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backgroundView = backgroundView;
        this.drawerLayout = drawerLayout;
        this.emptyView = emptyView;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no observable change ever schedules a rebind.
     */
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
