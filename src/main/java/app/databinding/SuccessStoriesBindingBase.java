/*
 * Exposes the views of a list screen with a toolbar, app bar, RecyclerView, progress indicators
 * and an empty-state TextView, each stored once by the constructor in a final field. Callers read
 * the fields directly to fill the list or toggle the progress and empty views. As the layout binds
 * nothing, setVariable and onFieldChange always return false. invalidateAll delegates to the
 * abstract markDirtyAndRebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of {@link SuccessStoriesBinding}: the views of its layout.
 */
public abstract class SuccessStoriesBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final AppBarLayout appBarLayout;

    public final ImageView ivGuideline;

    /**
     * One of two separate ProgressBar fields; the constructor's parameter order decides which
     * incoming bar lands here and which in refreshProgressBar.
     */
    public final ProgressBar progressBar;

    public final ProgressBar refreshProgressBar;

    public final RelativeLayout rlRefreshProgress;

    public final RelativeLayout rlShareYourStory;

    /**
     * Only the RecyclerView reference is kept here; no adapter or layout manager is set by this
     * class.
     */
    public final RecyclerView rvUserSuccessStories;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvNoStories;

    protected SuccessStoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, AppBarLayout appBarLayout, ImageView ivGuideline,
            ProgressBar progressBar, ProgressBar refreshProgressBar,
            RelativeLayout rlRefreshProgress, RelativeLayout rlShareYourStory,
            RecyclerView rvUserSuccessStories, TextView title, Toolbar toolbar,
            TextView tvNoStories) {
        // Both ProgressBars share a type, as do both RelativeLayouts and both TextViews, so
        // swapping arguments of one type still compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.ivGuideline = ivGuideline;
        this.progressBar = progressBar;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rlShareYourStory = rlShareYourStory;
        this.rvUserSuccessStories = rvUserSuccessStories;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoStories = tvNoStories;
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
        // The override has no logic of its own; what markDirtyAndRebind does is up to the
        // subclass.
        markDirtyAndRebind();
    }

    public abstract void markDirtyAndRebind();
}
