/*
 * Binds the web view screen. Eight ids take slots 1 to 8, mapBindings fills a nine-slot array from
 * the root, and the private constructor passes the typed views to the base class and keeps slot 0
 * as the root RelativeLayout. A dirty flag guarded by the binding's monitor records that a rebind
 * was asked for. markDirty sets it and schedules the rebind, while executeBindings clears it and
 * sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.seltavik.cc.chinese.R.ViewIds;

public class WebViewBinding extends WebViewBaseBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        // The highest slot is 8, which is why mapBindings is asked for 9 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.toolbar, 1);
        sViewIds.put(ViewIds.title, 2);
        sViewIds.put(ViewIds.iv_dots_menu, 3);
        sViewIds.put(ViewIds.webView_external, 4);
        sViewIds.put(ViewIds.ll_menu_option, 5);
        sViewIds.put(ViewIds.tv_download, 6);
        sViewIds.put(ViewIds.tv_print, 7);
        sViewIds.put(ViewIds.progressBar_web_view, 8);
    }
    /**
     * The root view from slot 0, kept apart from the views given to the base class.
     */
    @NonNull
    private final RelativeLayout mRoot;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null means no included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, starting with slot 3 as an
        // ImageView. Slot 4 must be a WebView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (WebView) bindings[4]
            );
        mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that located the root, then setRootTag stores this binding on the root
        // view.
        mRoot.setTag(null);
        setRootTag(root);
        // Runs once at construction, so the first frame runs a binding pass.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
