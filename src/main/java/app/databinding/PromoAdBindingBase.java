/*
 * Keeps final references to the ten views of the promo ad layout, assigned once in the constructor
 * from the subclass. It gives the same no-variable, no-observed-field answers as the other bases.
 * invalidateAll forwards to the abstract markDirty, so the subclass owns all dirty state and the
 * rebind request.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Base of {@link PromoAdBinding}: the views of its layout.
 */
public abstract class PromoAdBindingBase extends ViewDataBinding {
    public final RelativeLayout appDetail;

    public final ImageView appIcon;

    public final CardView cvJoin;

    /**
     * Typed as KenBurnsView, so that library's methods can be called on it without a cast.
     */
    public final KenBurnsView kView;

    public final LinearLayout llLayout;

    public final RelativeLayout rootLayout;

    public final TextView promoAd;

    public final TextView title1;

    public final TextView title5;

    public final TextView title6;

    /**
     * title1, title5 and title6 are adjacent TextView parameters, so passing them in another order
     * compiles but swaps the views.
     */
    protected PromoAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, CardView cvJoin, KenBurnsView kView,
            LinearLayout llLayout, RelativeLayout rootLayout, TextView promoAd, TextView title1,
            TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.cvJoin = cvJoin;
        this.kView = kView;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.title1 = title1;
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
        // False for every field, so no observed change ever asks for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
