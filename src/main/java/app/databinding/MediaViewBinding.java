package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;

/**
 * Binds a 14-slot layout that holds an image view, an error view, a video view with thumbnail,
 * play button and progress bar, and a dots row. mapBindings puts the root in slot 0 and the
 * thirteen views listed in the static table into slots 1 to 13. The private constructor casts
 * those thirteen slots for the base class and keeps the root as its own field. The dirty flag
 * follows the same set, check and clear cycle as the other bindings.
 */
public class MediaViewBinding extends ImageSliderBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public MediaViewBinding(DataBindingComponent component, View view) {
    // 14 = root plus 13 ID entries.
    this(component, view, mapBindings(component, view, 14, null, viewIdMap));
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
    // Slot values must match the indexes cast in the private constructor.
    viewIdMap.put(ViewIds.rr_media_layout, 1);
    viewIdMap.put(ViewIds.imageView, 2);
    viewIdMap.put(ViewIds.rr_corrupt_media, 3);
    viewIdMap.put(ViewIds.imageView_corrupt_post, 4);
    viewIdMap.put(ViewIds.tv_corrupt_post_message, 5);
    viewIdMap.put(ViewIds.rr_video_view, 6);
    viewIdMap.put(ViewIds.iv_video_thumbnail, 7);
    viewIdMap.put(ViewIds.video_view, 8);
    viewIdMap.put(ViewIds.iv_play_video, 9);
    viewIdMap.put(ViewIds.pb_video_view, 10);
    viewIdMap.put(ViewIds.ll_slider_dots, 11);
    viewIdMap.put(ViewIds.tv_post_count, 12);
    viewIdMap.put(ViewIds.iv_delete_media, 13);
  }

  private MediaViewBinding(DataBindingComponent component, View view, Object[] objects) {
    // The VideoView in slot 8 comes through the same cast path as the image views.
    super(component, view, 0
        , (ImageView) objects[2]
        , (ImageView) objects[4]
        , (ImageView) objects[13]
        , (ImageView) objects[9]
        , (ImageView) objects[7]
        , (LinearLayout) objects[11]
        , (ProgressBar) objects[10]
        , (RelativeLayout) objects[3]
        , (RelativeLayout) objects[1]
        , (RelativeLayout) objects[6]
        , (TextView) objects[5]
        , (TextView) objects[12]
        , (VideoView) objects[8]
        );
    // The root is not given to the base class, so it is stored here and cast to RelativeLayout.
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty once all views are assigned.
    markDirty();
  }
}
