/*
 * Holds final references to the fourteen views of the promo card layout, set once in the
 * constructor from views the subclass passes in. Unlike the other promo bases, it does not
 * override invalidateAll. The subclass must therefore implement invalidateAll along with
 * executeBindings and hasPendingBindings from ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link PromoCardBinding}: the views of its layout.
 */
public abstract class PromoCardBaseBinding extends ViewDataBinding {
    public final RelativeLayout appDetail;

    public final ImageView appIcon;

    public final ImageView dish;

    public final CardView dishCard;

    public final LinearLayout llLayout;

    /**
     * Despite the m prefix, this is a public final view reference like the rest, not private
     * state.
     */
    public final RelativeLayout mRootLayout;

    public final TextView promoAd;

    public final RelativeLayout rlAppDetail;

    public final RelativeLayout rlP3;

    public final TextView title1P1;

    public final TextView title1P3;

    public final TextView title2;

    public final TextView title5;

    public final TextView title6;

    /**
     * appDetail, rlAppDetail and rlP3 are all RelativeLayout parameters, so a subclass passing
     * them in the wrong order still compiles and binds the wrong views.
     */
    protected PromoCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView dish, CardView dishCard,
            LinearLayout llLayout, RelativeLayout mRootLayout, TextView promoAd,
            RelativeLayout rlAppDetail, RelativeLayout rlP3, TextView title1P1, TextView title1P3,
            TextView title2, TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.dish = dish;
        this.dishCard = dishCard;
        this.llLayout = llLayout;
        this.mRootLayout = mRootLayout;
        this.promoAd = promoAd;
        this.rlAppDetail = rlAppDetail;
        this.rlP3 = rlP3;
        this.title1P1 = title1P1;
        this.title1P3 = title1P3;
        this.title2 = title2;
        this.title5 = title5;
        this.title6 = title6;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is turned down and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never leads to a rebind.
        return false;
    }
}
