/*
 * Binds a 13-slot layout to typed fields. mapBindings puts the root in slot 0 and the twelve views
 * listed in the static table into slots 1 to 12. The private constructor casts those slots for the
 * base class and keeps the root. A change only flips dirtyFlags and requests a rebind, and the
 * pass that follows just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;

public class EditDescriptionBinding extends BaseEditDescriptionBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public EditDescriptionBinding(DataBindingComponent component, View view) {
    // 13 = the root plus the 12 ID entries; a view that is added to the table needs a larger count
    // here.
    this(component, view, mapBindings(component, view, 13, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings return false until markDirty runs again.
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
    viewIdMap.put(ViewIds.rr_desc_edit_save, 3);
    viewIdMap.put(ViewIds.iv_edit_description, 4);
    viewIdMap.put(ViewIds.cv_save_changes, 5);
    viewIdMap.put(ViewIds.tv_save_edit_changes, 6);
    viewIdMap.put(ViewIds.ll_description, 7);
    viewIdMap.put(ViewIds.tv_description_heading, 8);
    viewIdMap.put(ViewIds.tv_description, 9);
    viewIdMap.put(ViewIds.et_description, 10);
    viewIdMap.put(ViewIds.tv_counter_description, 11);
    // The highest slot is 12, one below the array length passed to mapBindings.
    viewIdMap.put(ViewIds.adView, 12);
  }

  private EditDescriptionBinding(DataBindingComponent component, View view, Object[] objects) {
    // Slot 0 is left out of the base call because it is kept as rootLayout below; the other twelve
    // slots are cast to the types the base expects.
    super(component, view, 0
        , (LinearLayout) objects[12]
        , (CardView) objects[5]
        , (EditText) objects[10]
        , (ImageView) objects[4]
        , (LinearLayout) objects[7]
        , (RelativeLayout) objects[3]
        , (TextView) objects[2]
        , (Toolbar) objects[1]
        , (TextView) objects[11]
        , (TextView) objects[9]
        , (TextView) objects[8]
        , (TextView) objects[6]
        );
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the flag to 1 and schedules the first pass.
    markDirty();
  }
}
