/*
 * Binds one search-category item: the icon and text views are found by id and handed with the root
 * RelativeLayout to CategoryItemBinding, whose invalidateAll routes back here to markDirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class CategoryBinding extends CategoryItemBinding {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   private long dirtyFlags = -1L;

   // View id -> index in the bindings array
   static {
      // These slots must match the casts in the private constructor: slot 1 becomes the ImageView
      // icon and slot 2 the TextView title, in an array of 3 with the root at 0.
      VIEW_IDS.put(R.id.cat_icon, 1);
      VIEW_IDS.put(R.id.cat_textView, 2);
   }

   public CategoryBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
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

   private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (RelativeLayout)bindings[0]);
      // container is the root at slot 0; its plain tag is cleared once mapBindings has used it,
      // then setRootTag attaches this binding to the root view.
      this.container.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
