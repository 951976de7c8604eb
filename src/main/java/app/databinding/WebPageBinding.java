/*
 * Binds a 7-slot layout with a toolbar, a title, text views and a WebView. mapBindings puts the
 * root in slot 0 and the six ID-mapped views into slots 1 to 6. The base class receives those six
 * views, and the root is kept here. markDirty and executeBindings only set and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;

public class WebPageBinding extends BaseWebPageBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public WebPageBinding(DataBindingComponent component, View view) {
    // 7 = root plus the 6 table entries.
    this(component, view, mapBindings(component, view, 7, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a pass does, since nothing is bound.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(ViewIds.toolbar, 1);
    viewIdMap.put(ViewIds.title, 2);
    viewIdMap.put(ViewIds.tv, 3);
    viewIdMap.put(ViewIds.web_view, 4);
    viewIdMap.put(ViewIds.text_copyright, 5);
    viewIdMap.put(ViewIds.adView, 6);
  }

  private WebPageBinding(DataBindingComponent component, View view, Object[] objects) {
    // The WebView in slot 4 is handed to the base class, which holds it from then on.
    super(component, view, 0
        , (LinearLayout) objects[6]
        , (TextView) objects[5]
        , (TextView) objects[2]
        , (Toolbar) objects[1]
        , (TextView) objects[3]
        , (WebView) objects[4]
        );
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view before the first rebind is requested.
    setRootTag(view);
    markDirty();
  }
}
