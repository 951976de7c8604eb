/*
 * Exposes nine views of the user_entity_item layout as public final fields, among them a RatingBar
 * and a plain separator View. It inflates the layout through ViewDataBinding.inflateInternal. The
 * class is abstract, so a subclass must supply the views through the protected constructor. There
 * are no variables or observed fields, so setVariable and onFieldChange return false for every
 * call, and invalidateAll delegates to the subclass's invalidateBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Base binding for user_entity_item.
 */
public abstract class UserEntityItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final TextView dateText;
    public final ImageView menuIcon;
    public final RatingBar ratingBar;
    public final RelativeLayout ratingLayout;
    public final View separatorView;
    public final TextView commentText;

    /**
     * Three TextViews and two ImageViews share types in this list. A subclass that passes
     * nameText, dateText and commentText, or avatarImage and menuIcon, out of order still compiles
     * but binds the wrong views to those fields.
     */
    protected UserEntityItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, TextView nameText, ImageView avatarImage, TextView dateText
        , ImageView menuIcon, RatingBar ratingBar, RelativeLayout ratingLayout, View separatorView
        , TextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.menuIcon = menuIcon;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
        this.separatorView = separatorView;
        this.commentText = commentText;
    }

    public static UserEntityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static UserEntityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal must return this type or a subclass, otherwise ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_entity_item, parent, attachToParent, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * Subclasses supply the invalidation, and invalidateAll does nothing else.
     */
    public abstract void invalidateBinding();
}
