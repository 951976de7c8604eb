/*
 * Binds a large screen layout of 28 slots: a drawer, toolbar, search card, list, radio groups for
 * sort field and order, a floating button and a navigation view. mapBindings puts the root in slot
 * 0 and 27 ID-mapped views into slots 1 to 27. The private constructor casts all 27 for the base
 * class and keeps the root. There are no bound variables, so the only state is dirtyFlags, which
 * markDirty sets to 1 and executeBindings clears, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class SortingDrawerBinding extends BaseSortingDrawerBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * A long with all bits set, so hasPendingBindings returns true before the first pass.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public SortingDrawerBinding(DataBindingComponent component, View view) {
    // 28 = root plus 27 ID entries; the highest slot read below is 27.
    this(component, view, mapBindings(component, view, 28, null, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Done under the lock so that a concurrent hasPendingBindings sees either the old or the
      // cleared value.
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
    // Writing 1 marks pending work no matter what the value was before; requestRebind then runs
    // outside the lock.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // The root RelativeLayout in slot 0 contains the DrawerLayout in slot 1, not the other way
    // round.
    viewIdMap.put(ViewIds.drawer_layout, 1);
    viewIdMap.put(ViewIds.toolbar, 2);
    viewIdMap.put(ViewIds.title, 3);
    viewIdMap.put(ViewIds.rewarded_video_label, 4);
    viewIdMap.put(ViewIds.marquee_text_video, 5);
    viewIdMap.put(ViewIds.watch_video_button, 6);
    viewIdMap.put(ViewIds.sync_progress_layout, 7);
    viewIdMap.put(ViewIds.progress_bar1, 8);
    viewIdMap.put(ViewIds.card_view_search, 9);
    viewIdMap.put(ViewIds.search_view, 10);
    viewIdMap.put(ViewIds.voice_input, 11);
    viewIdMap.put(ViewIds.data_layout, 12);
    viewIdMap.put(ViewIds.recycler_view, 13);
    viewIdMap.put(ViewIds.transparent_layout, 14);
    viewIdMap.put(ViewIds.sorting_layout, 15);
    viewIdMap.put(ViewIds.sorting_by_group, 16);
    // The three sort-field buttons (slots 17 to 19) sit in the group at 16, and the two order
    // buttons (21, 22) in the group at 20.
    viewIdMap.put(ViewIds.popularity_radio_button, 17);
    viewIdMap.put(ViewIds.calorie_radio_button, 18);
    viewIdMap.put(ViewIds.alphabet_radio_button, 19);
    viewIdMap.put(ViewIds.sorting_order_group, 20);
    viewIdMap.put(ViewIds.ascending_radio_button, 21);
    viewIdMap.put(ViewIds.descending_radio_button, 22);
    viewIdMap.put(ViewIds.sorting_button, 23);
    viewIdMap.put(ViewIds.progress_bar, 24);
    viewIdMap.put(ViewIds.ad_separator, 25);
    viewIdMap.put(ViewIds.nv, 26);
    viewIdMap.put(ViewIds.adView, 27);
  }

  private SortingDrawerBinding(DataBindingComponent component, View view, Object[] objects) {
    // Slots 14 and 25 are cast only to View, so any view type fits there.
    super(component, view, 0
        , (View) objects[25]
        , (LinearLayout) objects[27]
        , (RadioButton) objects[19]
        , (RadioButton) objects[21]
        , (RadioButton) objects[18]
        , (RelativeLayout) objects[9]
        , (RelativeLayout) objects[12]
        , (RadioButton) objects[22]
        , (DrawerLayout) objects[1]
        , (TextView) objects[5]
        , (NavigationView) objects[26]
        , (RadioButton) objects[17]
        , (ProgressBar) objects[24]
        , (ProgressBar) objects[8]
        , (RecyclerView) objects[13]
        , (LinearLayout) objects[4]
        , (SearchView) objects[10]
        , (FloatingActionButton) objects[23]
        , (RadioGroup) objects[16]
        , (CardView) objects[15]
        , (RadioGroup) objects[20]
        , (RelativeLayout) objects[7]
        , (TextView) objects[3]
        , (Toolbar) objects[2]
        , (View) objects[14]
        , (ImageView) objects[11]
        , (TextView) objects[6]
        );
    // This cast fails if the layout's root is not a RelativeLayout.
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Requests the first pass after setRootTag has linked this binding to its root view.
    markDirty();
  }
}
