/*
 * Binds the chef search screen: fourteen views, among them the search card and view, the recipe
 * and ingredient radio buttons, the suggestion and contribute views, the list view and the
 * progress bar, are found by id and passed to the superclass with the root layout. The dirty flag
 * is the only state here; markDirty sets it and requests a rebind, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class ChefSearchBinding extends ChefSearchBindingBase {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   private long dirtyFlags = -1L;

   // View id -> index in the bindings array
   static {
      // The private constructor indexes these slot numbers directly; renumbering one without
      // changing the cast at that index binds the wrong view or throws ClassCastException.
      VIEW_IDS.put(R.id.parent_radio_layout, 1);
      VIEW_IDS.put(R.id.card_view_search, 2);
      VIEW_IDS.put(R.id.search_view, 3);
      VIEW_IDS.put(R.id.voice_input, 4);
      VIEW_IDS.put(R.id.search_chef_bg, 5);
      VIEW_IDS.put(R.id.suggestion, 6);
      VIEW_IDS.put(R.id.list_view, 7);
      VIEW_IDS.put(R.id.contribute_layout, 8);
      VIEW_IDS.put(R.id.text_contribute, 9);
      VIEW_IDS.put(R.id.contribute_button, 10);
      VIEW_IDS.put(R.id.radio_layout, 11);
      VIEW_IDS.put(R.id.by_recipe, 12);
      VIEW_IDS.put(R.id.by_ingredient, 13);
      VIEW_IDS.put(R.id.progress_bar, 14);
   }

   public ChefSearchBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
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

   private ChefSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments are not in slot order: bindings[13], by_ingredient, comes before bindings[12],
      // by_recipe, so each position must match the superclass parameter, not the table.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (RadioButton)bindings[13], (RadioButton)bindings[12], (CardView)bindings[2], (TextView)bindings[10], (RelativeLayout)bindings[8], (ListView)bindings[7], (RelativeLayout)bindings[1], (ProgressBar)bindings[14], (RadioGroup)bindings[11], (ImageView)bindings[5], (SearchView)bindings[3], (TextView)bindings[6], (TextView)bindings[9], (ImageView)bindings[4]);
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
