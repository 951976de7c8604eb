/*
 * Declares the thirteen view fields of the benefits screen, each public, final and set once by the
 * constructor. They cover a toolbar, title, list, progress bar, empty text, social icons, a promo
 * card with its text, and a LinearLayout; the root view is not among them. Nothing is data bound,
 * so setVariable and onFieldChange always return false. invalidateAll forwards to the abstract
 * markDirty, which BenefitsListBinding implements with its flag and rebind request.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link BenefitsListBinding}: the views of its layout.
 */
public abstract class BenefitsListBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final CardView appConnectPromo;

    public final TextView appConnectText;

    public final RecyclerView benefitsList;

    public final RelativeLayout dataLayout;

    public final TextView emptyText;

    public final ImageView facebookIcon;

    public final ImageView instagramIcon;

    public final ProgressBar progressBar;

    public final ImageView tiktokIcon;

    public final TextView title;

    public final Toolbar toolbar;

    public final ImageView youtubeIcon;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order of the
     * subclass map. Swapping two arguments of the same type, such as two of the four ImageViews,
     * still compiles but binds the wrong view.
     */
    protected BenefitsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView appConnectPromo, TextView appConnectText,
            RecyclerView benefitsList, RelativeLayout dataLayout, TextView emptyText,
            ImageView facebookIcon, ImageView instagramIcon, ProgressBar progressBar,
            ImageView tiktokIcon, TextView title, Toolbar toolbar, ImageView youtubeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectText = appConnectText;
        this.benefitsList = benefitsList;
        this.dataLayout = dataLayout;
        this.emptyText = emptyText;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.progressBar = progressBar;
        this.tiktokIcon = tiktokIcon;
        this.title = title;
        this.toolbar = toolbar;
        this.youtubeIcon = youtubeIcon;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False means a change to a watched object never leads to a rebind.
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
