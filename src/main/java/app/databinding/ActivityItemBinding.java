/*
 * Holds one activity card's views (an image, a name and the CardView around them) as public final
 * fields set once in the constructor; no variables or observables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ActivityItemBindingImpl}: the views of its layout.
 */
public abstract class ActivityItemBinding extends ViewDataBinding {
    public final ImageView activityImage;

    public final TextView activityName;

    public final CardView rootCard;

    /**
     * Arguments are stored as given, with no null checks.
     */
    protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activityImage, TextView activityName, CardView rootCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityImage = activityImage;
        this.activityName = activityName;
        this.rootCard = rootCard;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no observable ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
