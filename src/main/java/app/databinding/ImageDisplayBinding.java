/*
 * Binds a two-slot layout: a RelativeLayout root in slot 0 and a TouchImageView in slot 1, the
 * only view in the ID table. A binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

import com.seltavik.cc.chinese.R.ViewIds;

public class ImageDisplayBinding extends BaseImageDisplayBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  public ImageDisplayBinding(DataBindingComponent component, View view) {
    // 2 = the root plus the single ID-mapped image view.
    this(component, view, mapBindings(component, view, 2, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
    viewIdMap.put(ViewIds.imgDisplay, 1);
  }

  private ImageDisplayBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 0
        , (TouchImageView) objects[1]
        , (RelativeLayout) objects[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(view);
    markDirty();
  }
}
