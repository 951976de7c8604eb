/*
 * Holds the twenty-five views of an activity detail layout as final public fields, set once by the
 * constructor, and answers the data binding hooks for a layout with no variables. invalidateAll
 * forwards to markDirty, so the subclass that implements markDirty owns the dirty flags and the
 * rebind request. This class only fixes which views exist and their types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of {@link ActivityDetailBinding}: the views of its layout.
 */
public abstract class BaseActivityDetailBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final FragmentContainerView chefchiliPromo;

    public final CardView chefchiliPromoLl;

    public final RelativeLayout chefchiliPromoLl2;

    /**
     * This class fills none of these image and text views; callers set their content through the
     * fields.
     */
    public final ImageView ivActivityIcon;

    public final ImageView ivCaloriesIcon;

    public final ImageView ivDistanceIcon;

    public final ImageView ivSpeedIcon;

    public final ImageView ivTimeIcon;

    public final LinearLayout mainLayout;

    public final ImageView promoClose;

    public final RelativeLayout rrDistanceDetails;

    public final RelativeLayout rrSpeedDetails;

    public final RelativeLayout rrTimeDetails;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvActivityName;

    public final TextView tvCaloriesBurned;

    public final TextView tvDate;

    public final TextView tvDistance;

    public final TextView tvDistanceValue;

    public final TextView tvSpeed;

    public final TextView tvSpeedValue;

    public final TextView tvTime;

    public final TextView tvTimeValue;

    /**
     * Parameters follow alphabetical order of the field names, and the subclass must pass its
     * views in exactly this order. Two views of the same type in swapped positions still compile
     * but end up in each other's fields. No argument is checked, so a view missing from the layout
     * leaves its field null.
     */
    protected BaseActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, FragmentContainerView chefchiliPromo, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, ImageView ivActivityIcon, ImageView ivCaloriesIcon,
            ImageView ivDistanceIcon, ImageView ivSpeedIcon, ImageView ivTimeIcon,
            LinearLayout mainLayout, ImageView promoClose, RelativeLayout rrDistanceDetails,
            RelativeLayout rrSpeedDetails, RelativeLayout rrTimeDetails, TextView title,
            Toolbar toolbar, TextView tvActivityName, TextView tvCaloriesBurned, TextView tvDate,
            TextView tvDistance, TextView tvDistanceValue, TextView tvSpeed, TextView tvSpeedValue,
            TextView tvTime, TextView tvTimeValue) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.ivActivityIcon = ivActivityIcon;
        this.ivCaloriesIcon = ivCaloriesIcon;
        this.ivDistanceIcon = ivDistanceIcon;
        this.ivSpeedIcon = ivSpeedIcon;
        this.ivTimeIcon = ivTimeIcon;
        this.mainLayout = mainLayout;
        this.promoClose = promoClose;
        this.rrDistanceDetails = rrDistanceDetails;
        this.rrSpeedDetails = rrSpeedDetails;
        this.rrTimeDetails = rrTimeDetails;
        this.title = title;
        this.toolbar = toolbar;
        this.tvActivityName = tvActivityName;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDistanceValue = tvDistanceValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not handled, for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so observed field changes never request a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
