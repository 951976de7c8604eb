/*
 * Holds ten views of a video item layout as final public fields and answers the variable and
 * field-change hooks for a layout with no variables. It leaves invalidateAll, hasPendingBindings
 * and executeBindings to the subclass, which ViewDataBinding declares abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link VideoItemBindingImpl}: the views of its layout.
 */
public abstract class BaseVideoItemBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView ivCalorie;

    public final RelativeLayout llCalorie;

    public final RelativeLayout playerLl;

    public final RelativeLayout rootLayout;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View separator;

    public final TextView textTitle;

    public final TextView tvCalorie;

    public final ImageView videoPlay;

    public final ImageView videoThumbnail;

    /**
     * Parameters follow alphabetical order of the field names. Swapped views of the same type
     * compile but fill the wrong fields, and none is checked for null.
     */
    protected BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView ivCalorie, RelativeLayout llCalorie,
            RelativeLayout playerLl, RelativeLayout rootLayout, View separator, TextView textTitle,
            TextView tvCalorie, ImageView videoPlay, ImageView videoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCalorie = ivCalorie;
        this.llCalorie = llCalorie;
        this.playerLl = playerLl;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.textTitle = textTitle;
        this.tvCalorie = tvCalorie;
        this.videoPlay = videoPlay;
        this.videoThumbnail = videoThumbnail;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }
}
