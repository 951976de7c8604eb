/*
 * Binds a tabbed pager screen: the view pager, tab layout, social layout, skip text and an ad
 * container are found by id and passed with the root RelativeLayout to the superclass. markDirty
 * sets the single dirty flag and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.cc.chinese.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding extends TabbedPagerBindingBase {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   private long dirtyFlags = -1L;

   // View id -> index in the bindings array
   static {
      VIEW_IDS.put(R.id.view_pager, 1);
      VIEW_IDS.put(R.id.rl_social, 2);
      VIEW_IDS.put(R.id.tab_layout, 3);
      VIEW_IDS.put(R.id.textview_skip, 4);
      // adView sits in slot 5 but is passed first and cast to LinearLayout, so the layout must
      // declare it as one.
      VIEW_IDS.put(R.id.adView, 5);
   }

   public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero flag, including the initial -1, means a rebind is still pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public void markDirty() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[5], (RelativeLayout)bindings[0], (RelativeLayout)bindings[2], (TabLayout)bindings[3], (TextView)bindings[4], (ViewPager)bindings[1]);
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
