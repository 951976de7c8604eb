/*
 * Binds a 15-slot item layout. Slots 2 to 14 come from the ID table. The private constructor
 * passes all fifteen slots, the two untabled slots included, to the base class, then clears the
 * tags of those two views. As in the other bindings, markDirty and executeBindings only set and
 * clear one flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;

public class MediaItemBinding extends RecipePhotoVideoItemBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  public MediaItemBinding(DataBindingComponent component, View view) {
    // 15 = slots 0 to 14; the table holds only 13 entries because slots 0 and 1 have no ID key.
    this(component, view, mapBindings(component, view, 15, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is touched, because no values are bound to views.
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
    // Numbering starts at 2: slot 0 (the RelativeLayout root) and slot 1 (a LinearLayout) are
    // filled by mapBindings without an ID entry.
    viewIdMap.put(ViewIds.vote_up_badge, 2);
    viewIdMap.put(ViewIds.vote_down_badge, 3);
    viewIdMap.put(ViewIds.image, 4);
    viewIdMap.put(ViewIds.video_play, 5);
    viewIdMap.put(ViewIds.delete_item, 6);
    viewIdMap.put(ViewIds.media_lang, 7);
    viewIdMap.put(ViewIds.progress_bar, 8);
    viewIdMap.put(ViewIds.user_info_ll, 9);
    viewIdMap.put(ViewIds.user_image, 10);
    viewIdMap.put(ViewIds.user_name, 11);
    viewIdMap.put(ViewIds.media_time, 12);
    viewIdMap.put(ViewIds.rl_option_item, 13);
    viewIdMap.put(ViewIds.option_item, 14);
  }

  private MediaItemBinding(DataBindingComponent component, View view, Object[] objects) {
    // Two of the slots are cast only to View, so any view type is accepted there.
    super(component, view, 0
        , (ImageView) objects[6]
        , (ImageView) objects[4]
        , (TextView) objects[7]
        , (TextView) objects[12]
        , (ImageView) objects[14]
        , (RelativeLayout) objects[0]
        , (ProgressBar) objects[8]
        , (RelativeLayout) objects[13]
        , (ImageView) objects[10]
        , (RelativeLayout) objects[9]
        , (TextView) objects[11]
        , (ImageView) objects[5]
        , (View) objects[3]
        , (LinearLayout) objects[1]
        , (View) objects[2]
        );
    // Both fields are inherited and were set by the base call above, which is why their tags can
    // be cleared here.
    this.mediaLayout.setTag(null);
    this.tagLayout.setTag(null);
    setRootTag(view);
    markDirty();
  }
}
