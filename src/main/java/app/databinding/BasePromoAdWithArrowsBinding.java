/*
 * Holds seventeen views of a promo layout with arrow images as final public fields and answers the
 * data binding hooks for a layout with no variables. invalidateAll calls the abstract
 * markDirtyAndRebind, so marking the binding dirty and asking for a rebind both belong to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Base of {@link PromoAdWithArrowsBinding}: the views of its layout.
 */
public abstract class BasePromoAdWithArrowsBinding extends ViewDataBinding {
    public final RelativeLayout appDetail;

    public final ImageView appIcon;

    public final ImageView arrow2;

    public final ImageView arrow33;

    public final ImageView arrow44;

    /**
     * A KenBurnsView from a library, not a platform view, so the subclass cast for this slot must
     * name that class.
     */
    public final KenBurnsView kView;

    public final LinearLayout llLayout;

    /**
     * Here rootLayout is an ordinary field, passed in like any other view.
     */
    public final RelativeLayout rootLayout;

    public final TextView promoAd;

    public final RelativeLayout rlAppDetail;

    public final TextView title1;

    public final TextView title2;

    public final TextView title33;

    public final TextView title4;

    public final TextView title44;

    public final TextView title5;

    public final TextView title6;

    /**
     * Parameters are alphabetical except rootLayout, which sits between llLayout and promoAd. The
     * subclass must follow this exact order, since swapped views of one type compile without
     * error.
     */
    protected BasePromoAdWithArrowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView arrow2, ImageView arrow33,
            ImageView arrow44, KenBurnsView kView, LinearLayout llLayout,
            RelativeLayout rootLayout, TextView promoAd, RelativeLayout rlAppDetail,
            TextView title1, TextView title2, TextView title33, TextView title4, TextView title44,
            TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.arrow2 = arrow2;
        this.arrow33 = arrow33;
        this.arrow44 = arrow44;
        this.kView = kView;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.rlAppDetail = rlAppDetail;
        this.title1 = title1;
        this.title2 = title2;
        this.title33 = title33;
        this.title4 = title4;
        this.title44 = title44;
        this.title5 = title5;
        this.title6 = title6;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so no observed field triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    public abstract void markDirtyAndRebind();
}
