/*
 * Holds the views of a web page layout (a toolbar, text views, a WebView and a LinearLayout) as
 * public final fields, each set once by the constructor. Nothing is data bound, so setVariable and
 * onFieldChange always return false. invalidateAll only forwards to the abstract markDirty, which
 * leaves the dirty flag and the rebind request to a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link WebPageBinding}: the views of its layout.
 */
public abstract class BaseWebPageBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final TextView textCopyright;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tv;

    public final WebView webView;

    protected BaseWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView textCopyright, TextView title, Toolbar toolbar,
            TextView tv, WebView webView) {
        // The parent constructor runs first, and every view field is still null until the
        // assignments below finish.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.textCopyright = textCopyright;
        this.title = title;
        this.toolbar = toolbar;
        this.tv = tv;
        this.webView = webView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change to a watched object never schedules a rebind through this
     * binding.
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

    public abstract void markDirty();
}
