/*
 * Holds typed references to the drawer screen's views so callers need no view lookups. The
 * subclass hands each view to the constructor, which stores it in a public final field and takes
 * the root view itself as rootLayout. With no variables and no observed fields, setVariable and
 * onFieldChange both decline, and invalidateAll only forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.courses_list_layout.
 */
public abstract class DrawerMainBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageView bg;

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public final ProgressBar loadingView;

    public final RecyclerView courseRecyclerView;

    public final TextView title;

    public final Toolbar toolbar;

    /** The layout's root. */
    public final RelativeLayout rootLayout;

    protected DrawerMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView bg, DrawerLayout drawerLayout,
            NavigationView navigationView, ProgressBar loadingView,
            RecyclerView courseRecyclerView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bg = bg;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.loadingView = loadingView;
        this.courseRecyclerView = courseRecyclerView;
        this.title = title;
        this.toolbar = toolbar;
        // The root is cast rather than passed in, so a layout whose root is not a RelativeLayout
        // throws ClassCastException here, during construction.
        this.rootLayout = (RelativeLayout) _root;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change needs a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * Called by invalidateAll; the subclass decides what pending state it records.
     */
    public abstract void markDirty();
}
