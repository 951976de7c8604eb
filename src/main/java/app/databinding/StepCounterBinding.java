/*
 * Binds the step counter screen: start and end buttons and three text views for step count, total
 * distance and average pace are found by id and passed to the superclass, and the root
 * LinearLayout is kept here. A single dirty flag, locked on the binding, is set by markDirty
 * before a rebind request and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class StepCounterBinding extends StepCounterBindingBase {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;

   // View id -> index in the bindings array
   static {
      VIEW_IDS.put(R.id.startButton, 1);
      VIEW_IDS.put(R.id.endButton, 2);
      VIEW_IDS.put(R.id.numberOfStepTextView, 3);
      VIEW_IDS.put(R.id.totalDistanceTextView, 4);
      VIEW_IDS.put(R.id.averagePaceTextView, 5);
   }

   public StepCounterBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root at 0 plus the five ids in the table, numbered 1 to 5.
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

   private StepCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[5], averagePaceTextView, is the first argument and bindings[1], startButton, the
      // fourth, so the argument order follows the superclass parameters, not the slots.
      super(bindingComponent, root, 0, (TextView)bindings[5], (Button)bindings[2], (TextView)bindings[3], (Button)bindings[1], (TextView)bindings[4]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
