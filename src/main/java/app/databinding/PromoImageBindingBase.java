/*
 * Holds the two views of the promo image layout, close and promoImage, set once in the
 * constructor. With no variables or observed fields, only the subclass's dirty state, reached
 * through markDirty from invalidateAll, drives rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CircleImageView;

/**
 * Base of {@link PromoImageBinding}: the views of its layout.
 */
public abstract class PromoImageBindingBase extends ViewDataBinding {
    /**
     * A CircleImageView, so code that needs its own methods reads it without a cast.
     */
    public final CircleImageView close;

    public final ImageView promoImage;

    protected PromoImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView close, ImageView promoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.promoImage = promoImage;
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
        markDirty();
    }

    public abstract void markDirty();
}
