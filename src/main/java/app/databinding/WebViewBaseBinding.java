/*
 * Holds the views of the web view screen's layout as public final fields, so callers reach the
 * toolbar, menu, progress bar and web view without lookups. With no bound variables or observed
 * fields, setVariable and onFieldChange decline. invalidateAll defers to the subclass through the
 * abstract markDirty.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link WebViewBinding}: the views of its layout.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final ImageView ivDotsMenu;

    public final LinearLayout llMenuOption;

    public final ProgressBar progressBarWebView;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvDownload;

    public final TextView tvPrint;

    public final WebView webViewExternal;

    /**
     * The constructor passes only the first three arguments to ViewDataBinding and stores each
     * view unchanged, in parameter order.
     */
    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDotsMenu, LinearLayout llMenuOption, ProgressBar progressBarWebView,
            TextView title, Toolbar toolbar, TextView tvDownload, TextView tvPrint,
            WebView webViewExternal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDotsMenu = ivDotsMenu;
        this.llMenuOption = llMenuOption;
        this.progressBarWebView = progressBarWebView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDownload = tvDownload;
        this.tvPrint = tvPrint;
        this.webViewExternal = webViewExternal;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false because nothing here is observed, so no field change triggers a rebind.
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
     * invalidateAll calls only this, so the subclass alone decides what invalidation does.
     */
    public abstract void markDirty();
}
