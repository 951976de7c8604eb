/*
 * Concrete binding for a channel post item. The static block maps 25 view ids to slots 1 to 25,
 * and the public constructor has mapBindings fill a 26-slot array from the root. The private
 * constructor passes slots 1 to 25 to the base class in its parameter order, keeps slot 0 itself,
 * tags the root and marks the binding dirty. dirtyFlags, guarded by synchronized(this), is the
 * only mutable state: markDirty sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;

/**
 * Holds the root and 25 id-mapped views. No expressions are evaluated on rebind.
 */
public class OneItemChannelPostsBindingImpl extends OneItemChannelPostsBinding {
  /**
   * Created by this initializer before the static block below fills it. Both run at class
   * initialization, before any constructor can pass the map to mapBindings.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 means pending from construction; markDirty sets 1, executeBindings sets 0, and any nonzero
   * value counts as pending.
   */
  private long dirtyFlags = -1;

  /**
   * Kept apart from the base field rootLayout, which receives slot 1 rather than the root.
   */
  private final RelativeLayout rootLayout4;

  public OneItemChannelPostsBindingImpl(DataBindingComponent component, View view) {
    // Size 26: the root at index 0 plus the 25 ids numbered 1 to 25.
    this(component, view, mapBindings(component, view, 26, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset: with no variables there is nothing to evaluate or write into the
      // views.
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
    // Called after the lock is released, so the monitor covers only the flag write.
    requestRebind();
  }

  static {
    // Numbering starts at 1 because 0 is the root. Any id added here needs the array size in the
    // public constructor raised by one, or its index falls outside the array.
    viewIdMap.put(ViewIds.cv_profile_photo, 1);
    viewIdMap.put(ViewIds.iv_channel_profile_image, 2);
    viewIdMap.put(ViewIds.tv_channel_name, 3);
    viewIdMap.put(ViewIds.tv_user_name, 4);
    viewIdMap.put(ViewIds.rl_option_item, 5);
    viewIdMap.put(ViewIds.option_item, 6);
    viewIdMap.put(ViewIds.tv_date_time, 7);
    viewIdMap.put(ViewIds.iv_error_post, 8);
    viewIdMap.put(ViewIds.tv_post_status, 9);
    viewIdMap.put(ViewIds.iv_edit_post, 10);
    viewIdMap.put(ViewIds.iv_refresh_post, 11);
    viewIdMap.put(ViewIds.tv_post_caption, 12);
    viewIdMap.put(ViewIds.tv_read_more, 13);
    viewIdMap.put(ViewIds.tv_post_tags, 14);
    viewIdMap.put(ViewIds.recycler_post_item, 15);
    viewIdMap.put(ViewIds.dotIndicatorContainer, 16);
    viewIdMap.put(ViewIds.iv_likes_ll, 17);
    viewIdMap.put(ViewIds.iv_likes, 18);
    viewIdMap.put(ViewIds.tv_likes_count, 19);
    viewIdMap.put(ViewIds.iv_share_ll, 20);
    viewIdMap.put(ViewIds.iv_share, 21);
    viewIdMap.put(ViewIds.tv_share_count, 22);
    viewIdMap.put(ViewIds.iv_comments_ll, 23);
    viewIdMap.put(ViewIds.iv_comments, 24);
    viewIdMap.put(ViewIds.tv_comments_count, 25);
  }

  /**
   * Each of slots 1 to 25 is passed exactly once. Slot 1, id cv_profile_photo, becomes the base
   * field rootLayout, while slot 0 is kept only in rootLayout4.
   */
  private OneItemChannelPostsBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Order is the base constructor's, not slot order. Slot 15 must stay a RecyclerView and slot
    // 16 a LinearLayout, or the cast throws.
    super(component, view, 0
        , (RelativeLayout) objects[1]
        , (LinearLayout) objects[16]
        , (ImageView) objects[2]
        , (ImageView) objects[24]
        , (RelativeLayout) objects[23]
        , (ImageView) objects[10]
        , (ImageView) objects[8]
        , (ImageView) objects[18]
        , (RelativeLayout) objects[17]
        , (ImageView) objects[11]
        , (ImageView) objects[21]
        , (RelativeLayout) objects[20]
        , (ImageView) objects[6]
        , (RecyclerView) objects[15]
        , (RelativeLayout) objects[5]
        , (TextView) objects[3]
        , (TextView) objects[25]
        , (TextView) objects[7]
        , (TextView) objects[19]
        , (TextView) objects[12]
        , (TextView) objects[9]
        , (TextView) objects[14]
        , (TextView) objects[13]
        , (TextView) objects[22]
        , (TextView) objects[4]
        );
    // rootLayout4 holds slot 0, the root, which the base class does not receive.
    this.rootLayout4 = (RelativeLayout) objects[0];
    this.rootLayout4.setTag(null);
    // Associates this binding with the root view so it can be found from that view later.
    setRootTag(view);
    // Requests the first rebind even though dirtyFlags already starts at -1.
    markDirty();
  }
}
