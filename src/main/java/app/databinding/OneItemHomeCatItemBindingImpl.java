/*
 * Concrete binding for a home category item whose root is a CardView. mapBindings fills a 22-slot
 * array from the root using VIEW_IDS. The private constructor hands all 22 slots, the root
 * included, to the base class in its parameter order. No variables are declared; dirtyFlags,
 * guarded by synchronized(this), is set by markDirty, read by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * The root is a CardView at index 0, held by the base as cardView. layout_recipe_image_card at
 * index 2 is a different CardView.
 */
public class OneItemHomeCatItemBindingImpl extends OneItemHomeCatItemBinding {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so a pending binding is reported from construction; any nonzero value counts as
    * pending.
    */
   private long dirtyFlags = -1L;

   // View id -> index in the bindings array
   static {
      // Index 0 is the root card and these 21 views take 1–21, so mapBindings needs 22 slots. Any
      // new id needs an unused index below that count.
      VIEW_IDS.put(R.id.layout_main, 1);
      VIEW_IDS.put(R.id.layout_recipe_image_card, 2);
      VIEW_IDS.put(R.id.layout_recipe_image, 3);
      VIEW_IDS.put(R.id.recipe_image, 4);
      VIEW_IDS.put(R.id.view_all_recipe_image, 5);
      VIEW_IDS.put(R.id.current_view_count_ll, 6);
      VIEW_IDS.put(R.id.current_view_count, 7);
      VIEW_IDS.put(R.id.preparation_video_play, 8);
      VIEW_IDS.put(R.id.edubank_layout, 9);
      VIEW_IDS.put(R.id.edubank, 10);
      VIEW_IDS.put(R.id.edubank_counter, 11);
      VIEW_IDS.put(R.id.layout_recipe_detail, 12);
      VIEW_IDS.put(R.id.recipe_name, 13);
      VIEW_IDS.put(R.id.ll_detail_bottom, 14);
      VIEW_IDS.put(R.id.iv_calorie, 15);
      VIEW_IDS.put(R.id.tv_calorie, 16);
      VIEW_IDS.put(R.id.iv_time, 17);
      VIEW_IDS.put(R.id.tv_time, 18);
      VIEW_IDS.put(R.id.blur_layer, 19);
      VIEW_IDS.put(R.id.lock_ll, 20);
      VIEW_IDS.put(R.id.lock_icon, 21);
   }

   /**
    * 22 must equal the highest index in VIEW_IDS plus one: the highest is 21, so index 21 is the
    * last slot.
    */
   public OneItemHomeCatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Only the flag is cleared, since there is no expression to evaluate.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Tests for zero and inverts the result, so both -1 and 1 report pending.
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
      // Called after the lock is released, so the monitor covers only the flag write.
      requestRebind();
   }

   /**
    * Every index from 0 to 21 appears exactly once in the super call, giving 22 view arguments.
    */
   private OneItemHomeCatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, not index order, so blur_layer (19) comes
      // first. A cast that no longer matches the layout's view class fails here with
      // ClassCastException.
      super(bindingComponent, root, 0, (ImageView)bindings[19], (CardView)bindings[0], (TextView)bindings[7], (LinearLayout)bindings[6], (ImageView)bindings[10], (TextView)bindings[11], (LinearLayout)bindings[9], (ImageView)bindings[15], (ImageView)bindings[17], (LinearLayout)bindings[1], (RelativeLayout)bindings[12], (RelativeLayout)bindings[3], (CardView)bindings[2], (LinearLayout)bindings[14], (ImageView)bindings[21], (LinearLayout)bindings[20], (LinearLayout)bindings[8], (ImageView)bindings[4], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[18], (ImageView)bindings[5]);
      // Clears the root's tag once the views are mapped. cardView is only available after super
      // returns, so this line must follow it.
      this.cardView.setTag(null);
      // Stores this binding on the root card so it can be looked up from that view.
      setRootTag(root);
      // Leaves a binding pass pending. executeBindings only resets the flags.
      this.markDirty();
   }
}
