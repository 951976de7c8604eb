/*
 * Holds final references to the views of one date tile, set once by a subclass through the
 * protected constructor. With no variables or observed fields, setVariable and onFieldChange
 * always return false, and invalidateAll forwards to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link DateItemBinding}: the views of its layout.
 */
public abstract class DateItemBindingBase extends ViewDataBinding {
    public final CheckBox dateCheck;

    public final ImageView error;

    /**
     * A CardView, while mainLayout is a RelativeLayout.
     */
    public final CardView rootCard;

    public final RelativeLayout mainLayout;

    public final TextView tileText1;

    public final TextView tileText2;

    /**
     * tileText1 and tileText2 are both TextViews next to each other, so reversing them compiles
     * but swaps which field holds which text.
     */
    protected DateItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox dateCheck, ImageView error, CardView rootCard, RelativeLayout mainLayout,
            TextView tileText1, TextView tileText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateCheck = dateCheck;
        this.error = error;
        this.rootCard = rootCard;
        this.mainLayout = mainLayout;
        this.tileText1 = tileText1;
        this.tileText2 = tileText2;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: field changes never trigger a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
