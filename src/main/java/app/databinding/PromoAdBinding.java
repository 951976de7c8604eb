/*
 * Binds a promotional ad layout: nine views, including a KenBurnsView, the app icon and detail
 * block, four text views and a join card, are found by id and passed with the root RelativeLayout
 * to the superclass. markDirty sets the single dirty flag and requests a rebind, and
 * executeBindings only clears it and binds nothing.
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
import com.flaviofaria.kenburnsview.KenBurnsView;

public class PromoAdBinding extends PromoAdBindingBase {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   private long dirtyFlags = -1L;

   // View id -> index in the bindings array
   static {
      // The promo_ad id in slot 1 is cast to TextView in the private constructor, and slot 2 to
      // KenBurnsView; a change to either view type in the layout must be matched there.
      VIEW_IDS.put(R.id.promo_ad, 1);
      VIEW_IDS.put(R.id.kView, 2);
      VIEW_IDS.put(R.id.ll_layout, 3);
      VIEW_IDS.put(R.id.title1, 4);
      VIEW_IDS.put(R.id.app_icon, 5);
      VIEW_IDS.put(R.id.app_detail, 6);
      VIEW_IDS.put(R.id.title5, 7);
      VIEW_IDS.put(R.id.title6, 8);
      VIEW_IDS.put(R.id.cv_join, 9);
   }

   public PromoAdBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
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

   private PromoAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout)bindings[6], (ImageView)bindings[5], (CardView)bindings[9], (KenBurnsView)bindings[2], (LinearLayout)bindings[3], (RelativeLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8]);
      // Clears the root's plain tag after mapBindings has read it, before setRootTag attaches this
      // binding.
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.markDirty();
   }
}
