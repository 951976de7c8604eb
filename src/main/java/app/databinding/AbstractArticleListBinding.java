/*
 * Exposes the views of the article list layout that ArticleListWithPromoBinding fills in: a list,
 * a fragment container with its card and layout wrappers, a close image, a title and a toolbar.
 * Construction passes the binding basics to ViewDataBinding and then stores each view. No
 * variables or field changes are handled, and invalidateAll defers to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link ArticleListWithPromoBinding}: the views of its layout.
 */
public abstract class AbstractArticleListBinding extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * A RecyclerView shows no rows until it has both an adapter and a layout manager, whether set
     * in XML or in code.
     */
    public final RecyclerView articleList;

    /**
     * FragmentContainerView only hosts a fragment; holding this reference does not add, replace or
     * remove one.
     */
    public final FragmentContainerView chefchiliPromo;

    public final CardView chefchiliPromoLl;

    public final RelativeLayout chefchiliPromoLl2;

    public final ImageView promoClose;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Each view is stored unchanged in its matching field, so the subclass must pass the eight
     * views in exactly this order.
     */
    protected AbstractArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RecyclerView articleList, FragmentContainerView chefchiliPromo,
            CardView chefchiliPromoLl, RelativeLayout chefchiliPromoLl2, ImageView promoClose,
            TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.articleList = articleList;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.promoClose = promoClose;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id and value is refused, so setting a variable never changes a view.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Both names run the subclass's markDirty.
        markDirty();
    }

    public abstract void markDirty();
}
