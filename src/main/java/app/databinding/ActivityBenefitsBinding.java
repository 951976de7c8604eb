/*
 * Holds the benefits screen's views as public final fields, filled once by the constructor: a
 * video header with thumbnail and play button, a RecyclerView, and tip and social buttons. The
 * layout declares no variables and nothing is observed, so setVariable and onFieldChange always
 * return false. Rebind bookkeeping is left to ActivityBenefitsBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_benefits.
 */
public abstract class ActivityBenefitsBinding extends ViewDataBinding {
    public final ImageView btnFacebook;

    public final ImageView btnInstagram;

    public final ImageView btnPlay;

    public final ImageView btnTiktok;

    public final TextView btnTips;

    public final ImageView btnWebsite;

    public final ImageView ivVideoThumbnail;

    public final RelativeLayout layoutVideo;

    public final LinearLayout layoutVideoHeader;

    public final RecyclerView recyclerBenefits;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    public final RelativeLayout videoClickArea;

    /**
     * Parameters follow the field names in alphabetical order, not their place in the layout. For
     * example, ActivityBenefitsBindingImpl passes bindings[11] first for btnFacebook and
     * bindings[1] eleventh for toolbar.
     */
    protected ActivityBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnFacebook, ImageView btnInstagram, ImageView btnPlay, ImageView btnTiktok,
            TextView btnTips, ImageView btnWebsite, ImageView ivVideoThumbnail,
            RelativeLayout layoutVideo, LinearLayout layoutVideoHeader,
            RecyclerView recyclerBenefits, Toolbar toolbar, TextView tvTitle,
            RelativeLayout videoClickArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnPlay = btnPlay;
        this.btnTiktok = btnTiktok;
        this.btnTips = btnTips;
        this.btnWebsite = btnWebsite;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.layoutVideo = layoutVideo;
        this.layoutVideoHeader = layoutVideoHeader;
        this.recyclerBenefits = recyclerBenefits;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.videoClickArea = videoClickArea;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change to an observed field never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
