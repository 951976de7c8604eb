/*
 * Binds the all-channels screen: the search card, search view, voice-input icon, swipe-refresh
 * layout and recycler view are found by id, cast and passed to the superclass, and the root
 * FrameLayout is kept here. The only state is the dirty flag, which markDirty sets before asking
 * for a rebind and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltavik.cc.chinese.R;

public class AllChannelsBinding extends AllChannelsBindingBase {
   /**
    * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
    * array size of 6 is the highest slot plus one.
    */
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, so hasPendingBindings reports true even before markDirty
    * runs.
    */
   private long dirtyFlags = -1L;
   private final FrameLayout rootLayout;

   // View id -> index in the bindings array
   static {
      VIEW_IDS.put(R.id.card_view_search, 1);
      VIEW_IDS.put(R.id.search_view, 2);
      VIEW_IDS.put(R.id.voice_input, 3);
      VIEW_IDS.put(R.id.swipe_refresh_all_channels, 4);
      VIEW_IDS.put(R.id.rv_all_channels, 5);
   }

   public AllChannelsBinding(DataBindingComponent bindingComponent, View root) {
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

   private AllChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CardView)bindings[1], (RecyclerView)bindings[5], (SearchView)bindings[2], (SwipeRefreshLayout)bindings[4], (ImageView)bindings[3]);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
