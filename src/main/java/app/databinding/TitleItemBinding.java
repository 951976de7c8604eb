/*
 * Binds a 9-slot list item layout of text views and an image view set inside relative layouts.
 * mapBindings puts the root in slot 0 and the eight ID-mapped views into slots 1 to 8. The base
 * class gets the eight views and this class keeps the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;

public class TitleItemBinding extends BaseTitleItemBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public TitleItemBinding(DataBindingComponent component, View view) {
    // 9 = the root plus 8 ID entries.
    this(component, view, mapBindings(component, view, 9, null, viewIdMap));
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
      // A nonzero value means a pass is still owed.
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
    // The title view takes slot 1 here, while other layouts use that slot for a toolbar.
    viewIdMap.put(ViewIds.title, 1);
    viewIdMap.put(ViewIds.rl_sub_title, 2);
    viewIdMap.put(ViewIds.date, 3);
    viewIdMap.put(ViewIds.sub_title, 4);
    viewIdMap.put(ViewIds.image_title_ll, 5);
    viewIdMap.put(ViewIds.image_title, 6);
    viewIdMap.put(ViewIds.title_description, 7);
    viewIdMap.put(ViewIds.read_more, 8);
  }

  private TitleItemBinding(DataBindingComponent component, View view, Object[] objects) {
    // Arguments follow the base's parameter order; slot 3, for example, is passed first.
    super(component, view, 0
        , (TextView) objects[3]
        , (ImageView) objects[6]
        , (RelativeLayout) objects[5]
        , (TextView) objects[8]
        , (RelativeLayout) objects[2]
        , (TextView) objects[4]
        , (TextView) objects[1]
        , (TextView) objects[7]
        );
    this.rootLayout = (RelativeLayout) objects[0];
    // Clears the tag of the root view only; the child views keep their tags.
    this.rootLayout.setTag(null);
    setRootTag(view);
    markDirty();
  }
}
