/*
 * Holds the views of the video promo layout as public final fields, each set once by the
 * constructor from views its subclass has already looked up. The layout binds no variables and
 * observes no fields, so setVariable and onFieldChange both decline. invalidateAll has no logic of
 * its own and hands over to the abstract markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.CustomVideoView;

/**
 * Base of {@link VideoPromoBinding}: the views of its layout.
 */
public abstract class VideoPromoBindingBase extends ViewDataBinding {
    public final RelativeLayout appDetail;

    public final ImageView appIcon;

    public final ImageView bannerImage;

    public final CardView cvJoin;

    public final LinearLayout llLayout;

    public final RelativeLayout videoPromoRootLayout;

    public final TextView promoAd;

    public final RelativeLayout rlTitle1;

    public final TextView title1;

    public final TextView title2;

    public final TextView title5;

    public final TextView title6;

    public final CustomVideoView videoView;

    public final FrameLayout videoViewFm;

    /**
     * Only _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The views are
     * stored as given, with no lookup or check here, and since the fields are final they cannot be
     * reassigned afterwards.
     */
    protected VideoPromoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView bannerImage, CardView cvJoin,
            LinearLayout llLayout, RelativeLayout videoPromoRootLayout, TextView promoAd,
            RelativeLayout rlTitle1, TextView title1, TextView title2, TextView title5,
            TextView title6, CustomVideoView videoView, FrameLayout videoViewFm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.bannerImage = bannerImage;
        this.cvJoin = cvJoin;
        this.llLayout = llLayout;
        this.videoPromoRootLayout = videoPromoRootLayout;
        this.promoAd = promoAd;
        this.rlTitle1 = rlTitle1;
        this.title1 = title1;
        this.title2 = title2;
        this.title5 = title5;
        this.title6 = title6;
        this.videoView = videoView;
        this.videoViewFm = videoViewFm;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not taken, whatever id or value it
        // passes.
        return false;
    }

    /**
     * No observable field is registered, so no change ever marks this binding dirty or asks for a
     * rebind.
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
     * Whatever the subclass does here is all that invalidateAll does; a subclass that does nothing
     * leaves invalidation with no effect.
     */
    public abstract void markDirty();
}
