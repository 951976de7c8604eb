/*
 * Holds final references to every view of one screen so callers reach them as fields instead of
 * looking each one up by id. A concrete subclass creates the views and passes them, with the
 * binding component, the root view and its count of observed local fields, through the protected
 * constructor to ViewDataBinding. There are no variables or observed fields, so setVariable and
 * onFieldChange always refuse. invalidateAll does nothing itself and hands the work to the
 * subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ChannelPostBinding}: the views of its layout.
 */
public abstract class ChannelPostBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageButton btnChannelSorting;

    public final ImageButton btnPostSorting;

    public final RelativeLayout channelLayout;

    public final RelativeLayout channelPostRootLayout;

    /**
     * Typed as plain View, as is postSelected, so only View methods are reachable on these two
     * without a cast.
     */
    public final View channelSelected;

    public final TextView channelText;

    public final CardView cvStartChannel;

    public final RelativeLayout cvUserYou;

    public final FrameLayout fragmentContainer;

    public final ImageView ivMenu;

    public final ImageView ivSearchChannel;

    public final ImageView ivUserYou;

    public final LinearLayout llChannelSort;

    public final LinearLayout llPostSort;

    public final LinearLayout llSync;

    public final RelativeLayout llTabLayout;

    public final RelativeLayout postLayout;

    public final View postSelected;

    public final TextView postText;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvChannelNewest;

    public final TextView tvChannelPopularity;

    public final TextView tvPostNewest;

    public final TextView tvPostRelevant;

    public final TextView tvSync;

    /**
     * Arguments are matched to fields by position only, and many share a type (eight TextViews,
     * five RelativeLayouts, three LinearLayouts). A subclass that swaps two of them still compiles
     * but leaves each field pointing at the other view.
     */
    protected ChannelPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageButton btnChannelSorting, ImageButton btnPostSorting,
            RelativeLayout channelLayout, RelativeLayout channelPostRootLayout,
            View channelSelected, TextView channelText, CardView cvStartChannel,
            RelativeLayout cvUserYou, FrameLayout fragmentContainer, ImageView ivMenu,
            ImageView ivSearchChannel, ImageView ivUserYou, LinearLayout llChannelSort,
            LinearLayout llPostSort, LinearLayout llSync, RelativeLayout llTabLayout,
            RelativeLayout postLayout, View postSelected, TextView postText, TextView title,
            Toolbar toolbar, TextView tvChannelNewest, TextView tvChannelPopularity,
            TextView tvPostNewest, TextView tvPostRelevant, TextView tvSync) {
        // ViewDataBinding keeps the root and the field count; the view references are only stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnChannelSorting = btnChannelSorting;
        this.btnPostSorting = btnPostSorting;
        this.channelLayout = channelLayout;
        this.channelPostRootLayout = channelPostRootLayout;
        this.channelSelected = channelSelected;
        this.channelText = channelText;
        this.cvStartChannel = cvStartChannel;
        this.cvUserYou = cvUserYou;
        this.fragmentContainer = fragmentContainer;
        this.ivMenu = ivMenu;
        this.ivSearchChannel = ivSearchChannel;
        this.ivUserYou = ivUserYou;
        this.llChannelSort = llChannelSort;
        this.llPostSort = llPostSort;
        this.llSync = llSync;
        this.llTabLayout = llTabLayout;
        this.postLayout = postLayout;
        this.postSelected = postSelected;
        this.postText = postText;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelNewest = tvChannelNewest;
        this.tvChannelPopularity = tvChannelPopularity;
        this.tvPostNewest = tvPostNewest;
        this.tvPostRelevant = tvPostRelevant;
        this.tvSync = tvSync;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the data binding caller that this id is not used here, for every id and
        // value, so nothing is stored.
        return false;
    }

    /**
     * Always false, so a change to an observed field never requests a rebind.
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

    /**
     * Runs on every invalidateAll call and is all that call does; what gets marked and when
     * bindings re-run is up to the subclass.
     */
    public abstract void markDirty();
}
