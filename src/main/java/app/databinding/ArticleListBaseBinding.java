/*
 * Holds the four views of an article list layout as final public fields and answers the data
 * binding hooks for a layout with no variables, leaving dirty-flag handling to a subclass through
 * invalidateBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link ArticleListBinding}: the views of its layout.
 */
public abstract class ArticleListBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final RecyclerView articleList;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Stores each view exactly as passed, with no null check, so a view the layout lacks stays
     * null here.
     */
    protected ArticleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RecyclerView articleList, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.articleList = articleList;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever calls for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    public abstract void invalidateBinding();
}
