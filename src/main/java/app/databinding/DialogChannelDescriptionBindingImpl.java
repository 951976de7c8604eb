/*
 * Binds the views of the channel description dialog. A static table maps each view id to a slot,
 * the public constructor has mapBindings fill eight slots from the inflated root, and the private
 * constructor casts those slots to view types for the base class. The only state is dirtyFlags,
 * guarded by this object's lock: markDirty sets it and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * Binding for the channel description dialog. Its root LinearLayout is kept in its own field
 * rather than passed to the base.
 */
public class DialogChannelDescriptionBindingImpl extends DialogChannelDescriptionBinding {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 so hasPendingBindings reports true even before the constructor's markDirty call;
    * any nonzero value counts as pending.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;

   // View id -> index in the bindings array
   static {
      // Index 0 is the root and the ids map to 1–7, hence 8 slots in mapBindings.
      VIEW_IDS.put(R.id.main_layout, 1);
      VIEW_IDS.put(R.id.tv_channel_name, 2);
      VIEW_IDS.put(R.id.card_layout, 3);
      VIEW_IDS.put(R.id.description, 4);
      VIEW_IDS.put(R.id.tv_counter, 5);
      VIEW_IDS.put(R.id.cancel_edit, 6);
      VIEW_IDS.put(R.id.submit, 7);
   }

   public DialogChannelDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Eight is the slot count, and the null tells mapBindings there are no included layouts to
      // resolve.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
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

   private DialogChannelDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // description (index 4) is an EditText. This cast must change if the layout's view class
      // changes.
      super(bindingComponent, root, 0, (TextView)bindings[6], (CardView)bindings[3], (EditText)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[5]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view, so a later lookup from that view returns this
      // object.
      setRootTag(root);
      // Marks the binding pending so a pass is scheduled. That pass, executeBindings, only resets
      // dirtyFlags to 0.
      this.markDirty();
   }
}
