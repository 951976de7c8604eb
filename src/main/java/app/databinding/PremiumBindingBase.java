/*
 * Holds final references to the views of the premium purchase layout. Each one is set once by the
 * constructor from a view the subclass passes in. The layout has no variables or observed fields,
 * so setVariable and onFieldChange turn everything down, and no data change ever schedules a
 * rebind by itself. invalidateAll is routed to the abstract markDirty, which the subclass
 * implements to set its own dirty state. executeBindings and hasPendingBindings stay abstract from
 * ViewDataBinding and are left to the subclass as well.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link PremiumPurchaseBinding}: the views of its layout.
 */
public abstract class PremiumBindingBase extends ViewDataBinding {
    /**
     * The fields are public and final, so callers read the views directly. Each is assigned
     * exactly once in the constructor, and a null passed in stays null.
     */
    public final ImageView adBullet1;

    public final CardView adCardLayout;

    public final TextView adDescription;

    public final TextView adNote;

    public final TextView adPrice;

    public final ImageView adPurchase;

    public final LinearLayout adPurchaseLl;

    public final TextView adTitle;

    public final ImageView bg;

    public final RelativeLayout mainLayout;

    public final ImageView premiumBullet1;

    public final ImageView premiumBullet2;

    public final ImageView premiumBullet3;

    public final ImageView premiumBullet4;

    public final CardView premiumCardLayout;

    public final TextView premiumDescription;

    public final TextView premiumDescription2;

    public final TextView premiumDescription3;

    public final TextView premiumDescription4;

    public final TextView premiumNote;

    public final TextView premiumPrice;

    public final ImageView premiumPurchase;

    public final LinearLayout premiumPurchaseLl;

    public final TextView premiumTitle;

    public final ImageView restoreIcon;

    public final RelativeLayout restoreLayout;

    public final TextView restoreText;

    public final ScrollView scrollView;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Parameters run in the same order as the fields, and many share a type. A subclass that swaps
     * two TextViews, such as premiumDescription2 and premiumDescription3, still compiles but binds
     * the wrong view.
     */
    protected PremiumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adBullet1, CardView adCardLayout, TextView adDescription, TextView adNote,
            TextView adPrice, ImageView adPurchase, LinearLayout adPurchaseLl, TextView adTitle,
            ImageView bg, RelativeLayout mainLayout, ImageView premiumBullet1,
            ImageView premiumBullet2, ImageView premiumBullet3, ImageView premiumBullet4,
            CardView premiumCardLayout, TextView premiumDescription, TextView premiumDescription2,
            TextView premiumDescription3, TextView premiumDescription4, TextView premiumNote,
            TextView premiumPrice, ImageView premiumPurchase, LinearLayout premiumPurchaseLl,
            TextView premiumTitle, ImageView restoreIcon, RelativeLayout restoreLayout,
            TextView restoreText, ScrollView scrollView, TextView title, Toolbar toolbar) {
        // ViewDataBinding stores the component and root here. _localFieldCount sizes its table of
        // observed fields, which goes unused because onFieldChange always answers false.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBullet1 = adBullet1;
        this.adCardLayout = adCardLayout;
        this.adDescription = adDescription;
        this.adNote = adNote;
        this.adPrice = adPrice;
        this.adPurchase = adPurchase;
        this.adPurchaseLl = adPurchaseLl;
        this.adTitle = adTitle;
        this.bg = bg;
        this.mainLayout = mainLayout;
        this.premiumBullet1 = premiumBullet1;
        this.premiumBullet2 = premiumBullet2;
        this.premiumBullet3 = premiumBullet3;
        this.premiumBullet4 = premiumBullet4;
        this.premiumCardLayout = premiumCardLayout;
        this.premiumDescription = premiumDescription;
        this.premiumDescription2 = premiumDescription2;
        this.premiumDescription3 = premiumDescription3;
        this.premiumDescription4 = premiumDescription4;
        this.premiumNote = premiumNote;
        this.premiumPrice = premiumPrice;
        this.premiumPurchase = premiumPurchase;
        this.premiumPurchaseLl = premiumPurchaseLl;
        this.premiumTitle = premiumTitle;
        this.restoreIcon = restoreIcon;
        this.restoreLayout = restoreLayout;
        this.restoreText = restoreText;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller the variable was not taken, and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so a change report never asks for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * invalidateAll does nothing beyond this call, so any dirty marking and any rebind request
     * must happen in the implementation.
     */
    public abstract void markDirty();
}
