/*
 * Exposes each view of the article item layout as a public final field, which ArticleItemBinding
 * fills in through the protected constructor. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding before storing the fifteen views. The class declines
 * every variable and every field change, and leaves dirty-state handling to the subclass's
 * markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ArticleItemBinding}: the views of its layout.
 */
public abstract class AbstractArticleItemBinding extends ViewDataBinding {
    public final TextView articleLike;

    public final TextView articleLiked;

    public final TextView date;

    public final TextView getRecipes;

    public final ImageView imageTitle;

    public final RelativeLayout imageTitleLl;

    public final ImageView ivArticleLike;

    public final RelativeLayout rlArticleLike;

    public final RelativeLayout rlLike;

    public final LinearLayout rlLikeNot;

    public final RelativeLayout rlSubTitle;

    /**
     * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor apply
     * to it.
     */
    public final View separator;

    public final TextView subTitle;

    public final TextView title;

    public final TextView titleDescription;

    /**
     * Parameters arrive in field order and are stored unchanged. Seven of them are TextViews, so
     * swapping two in the subclass call compiles yet binds the wrong views.
     */
    protected AbstractArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView articleLike, TextView articleLiked, TextView date, TextView getRecipes,
            ImageView imageTitle, RelativeLayout imageTitleLl, ImageView ivArticleLike,
            RelativeLayout rlArticleLike, RelativeLayout rlLike, LinearLayout rlLikeNot,
            RelativeLayout rlSubTitle, View separator, TextView subTitle, TextView title,
            TextView titleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleLike = articleLike;
        this.articleLiked = articleLiked;
        this.date = date;
        this.getRecipes = getRecipes;
        this.imageTitle = imageTitle;
        this.imageTitleLl = imageTitleLl;
        this.ivArticleLike = ivArticleLike;
        this.rlArticleLike = rlArticleLike;
        this.rlLike = rlLike;
        this.rlLikeNot = rlLikeNot;
        this.rlSubTitle = rlSubTitle;
        this.separator = separator;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any id or value: this binding never takes a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the answer is always false, no observed change ever requests a rebind of this
        // item.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Forwarding keeps invalidateAll and markDirty equivalent for any caller.
        markDirty();
    }

    public abstract void markDirty();
}
