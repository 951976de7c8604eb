/*
 * Gives one object a typed reference to each view of an inflated layout. The public constructor
 * has mapBindings walk the view tree and fill a 26-slot array, using the static table to put 25
 * views into slots 1 to 25 by their IDs. The private constructor then casts each slot and passes
 * it to the base class. No variables are bound, so a binding pass only clears dirtyFlags, which
 * markDirty sets and hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.seltavik.cc.chinese.R.ViewIds;

public class ActivityDetailBinding extends BaseActivityDetailBinding {
  /**
   * Shared by all instances and filled once in the static block: the key is a view ID and the
   * value is an array slot.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 has every bit set, so a new binding reports pending work until its first pass runs.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public ActivityDetailBinding(DataBindingComponent component, View view) {
    // 26 is the array length: slot 0 for the root view and slots 1 to 25 for the views in the ID
    // table.
    this(component, view, mapBindings(component, view, 26, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no variables to bind, clearing the flag is the whole pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that markDirty and executeBindings use to write it.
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
    // Each slot number must match an index the private constructor reads, or the base class gets
    // the wrong view or the cast fails.
    viewIdMap.put(ViewIds.toolbar, 1);
    viewIdMap.put(ViewIds.title, 2);
    viewIdMap.put(ViewIds.main_layout, 3);
    viewIdMap.put(ViewIds.iv_activity_icon, 4);
    viewIdMap.put(ViewIds.tv_activity_name, 5);
    viewIdMap.put(ViewIds.tv_date, 6);
    viewIdMap.put(ViewIds.iv_calories_icon, 7);
    viewIdMap.put(ViewIds.tv_calories_burned, 8);
    viewIdMap.put(ViewIds.rr_time_details, 9);
    viewIdMap.put(ViewIds.iv_time_icon, 10);
    viewIdMap.put(ViewIds.tv_time, 11);
    viewIdMap.put(ViewIds.tv_time_value, 12);
    viewIdMap.put(ViewIds.rr_distance_details, 13);
    viewIdMap.put(ViewIds.iv_distance_icon, 14);
    viewIdMap.put(ViewIds.tv_distance, 15);
    viewIdMap.put(ViewIds.tv_distance_value, 16);
    viewIdMap.put(ViewIds.rr_speed_details, 17);
    viewIdMap.put(ViewIds.iv_speed_icon, 18);
    viewIdMap.put(ViewIds.tv_speed, 19);
    viewIdMap.put(ViewIds.tv_speed_value, 20);
    viewIdMap.put(ViewIds.chefchili_promo_ll, 21);
    viewIdMap.put(ViewIds.chefchili_promo_ll2, 22);
    viewIdMap.put(ViewIds.chefchili_promo, 23);
    viewIdMap.put(ViewIds.promo_close, 24);
    viewIdMap.put(ViewIds.adView, 25);
  }

  private ActivityDetailBinding(DataBindingComponent component, View view, Object[] objects) {
    // Arguments follow the base constructor's parameter order, not slot order, and each cast
    // throws ClassCastException if the layout has another view type in that slot.
    super(component, view, 0
        , (LinearLayout) objects[25]
        , (FragmentContainerView) objects[23]
        , (CardView) objects[21]
        , (RelativeLayout) objects[22]
        , (ImageView) objects[4]
        , (ImageView) objects[7]
        , (ImageView) objects[14]
        , (ImageView) objects[18]
        , (ImageView) objects[10]
        , (LinearLayout) objects[3]
        , (ImageView) objects[24]
        , (RelativeLayout) objects[13]
        , (RelativeLayout) objects[17]
        , (RelativeLayout) objects[9]
        , (TextView) objects[2]
        , (Toolbar) objects[1]
        , (TextView) objects[5]
        , (TextView) objects[8]
        , (TextView) objects[6]
        , (TextView) objects[15]
        , (TextView) objects[16]
        , (TextView) objects[19]
        , (TextView) objects[20]
        , (TextView) objects[11]
        , (TextView) objects[12]
        );
    this.rootLayout = (RelativeLayout) objects[0];
    // Runs after mapBindings has already read the view tags, which happened while the argument
    // array was being built.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Called last, so the first rebind is requested only after every field has been assigned.
    markDirty();
  }
}
