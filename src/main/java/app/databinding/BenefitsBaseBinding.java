/*
 * Holds the views of a two-sided layout as public final fields set once by the constructor: a left
 * and a right text, image and RelativeLayout, inside a root RelativeLayout. Nothing is bound, so
 * setVariable and onFieldChange always return false. invalidateAll hands off to the abstract
 * invalidateBinding, so a subclass owns the dirty state and decides when to request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link BenefitsBinding}: the views of its layout.
 */
public abstract class BenefitsBaseBinding extends ViewDataBinding {
    public final TextView benefitsTextLeft;

    public final TextView benefitsTextRight;

    public final ImageView leftImage;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rootLayout;

    public final ImageView rightImage;

    public final RelativeLayout rightLayout;

    protected BenefitsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView benefitsTextLeft, TextView benefitsTextRight, ImageView leftImage,
            RelativeLayout leftLayout, RelativeLayout rootLayout, ImageView rightImage,
            RelativeLayout rightLayout) {
        // Each view argument is stored exactly as given, with no check, so a null argument leaves
        // its field null for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsTextLeft = benefitsTextLeft;
        this.benefitsTextRight = benefitsTextRight;
        this.leftImage = leftImage;
        this.leftLayout = leftLayout;
        this.rootLayout = rootLayout;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False tells the base class that no observed field changed, so no rebind follows from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    public abstract void invalidateBinding();
}
