/*
 * Binds the login welcome screen, whose root is a NestedScrollView: thirty-four views covering
 * skip, email, create-account and guest login, and the review, edubank and diet progress rows, are
 * found by id, cast and passed to the superclass, while the root stays in a private field. A
 * single dirty flag guarded by the binding's own monitor is set by markDirty, which then requests
 * a rebind, and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class LoginWelcomeBinding extends LoginWelcomeBindingBase {
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so any non-zero value, not just 1, counts as pending in hasPendingBindings.
    */
   private long dirtyFlags = -1L;
   /**
    * Kept here rather than passed up; slot 0 must really be a NestedScrollView or the cast in the
    * private constructor throws.
    */
   private final NestedScrollView scrollView;

   // View id -> index in the bindings array
   static {
      // Slot 0 is the root, so ids start at 1; the array given to mapBindings has 35 entries, one
      // for each slot 0 through 34.
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_skip_ll, 1);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_skip, 2);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.main_parent_layout, 3);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.food_icon, 4);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.welcome_title1_ll, 5);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.welcome_title, 6);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.trademark, 7);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.welcome_title1, 8);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.welcome_msg, 9);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.scroll_view, 10);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_layout, 11);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_email_ll, 12);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_email, 13);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.create_account_ll, 14);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.crate_account, 15);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.or_ll, 16);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.or, 17);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_guest_ll, 18);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.login_guest, 19);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.progress_layout, 20);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.review_layout, 21);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.review_txt, 22);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.review_progress, 23);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.review_yes, 24);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.edubank_layout, 25);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.edubank_txt, 26);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.edubank_progress, 27);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.edubank_yes, 28);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.diet_layout, 29);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.diet_txt, 30);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.diet_progress, 31);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.diet_yes, 32);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.guest_progress, 33);
      VIEW_IDS.put(com.seltavik.cc.chinese.R.id.separator, 34);
   }

   public LoginWelcomeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, VIEW_IDS));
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
      // requestRebind runs outside the synchronized block, so no lock is held while the rebind is
      // scheduled.
      requestRebind();
   }

   private LoginWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the id names in alphabetical order, not slot order: crate_account is slot
      // 15 and comes first, welcome_title1_ll is slot 5 and comes last. Each cast has to match the
      // view type at its slot; for example, slot 10 is a ScrollView and slot 34 only a plain View.
      super(bindingComponent, root, 0, (TextView)bindings[15], (LinearLayout)bindings[14], (RelativeLayout)bindings[29], (ProgressBar)bindings[31], (TextView)bindings[30], (ImageView)bindings[32], (RelativeLayout)bindings[25], (ProgressBar)bindings[27], (TextView)bindings[26], (ImageView)bindings[28], (ImageView)bindings[4], (ProgressBar)bindings[33], (TextView)bindings[13], (LinearLayout)bindings[12], (TextView)bindings[19], (LinearLayout)bindings[18], (RelativeLayout)bindings[11], (TextView)bindings[2], (RelativeLayout)bindings[1], (RelativeLayout)bindings[3], (TextView)bindings[17], (LinearLayout)bindings[16], (RelativeLayout)bindings[20], (RelativeLayout)bindings[21], (ProgressBar)bindings[23], (TextView)bindings[22], (ImageView)bindings[24], (ScrollView)bindings[10], (View)bindings[34], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[8], (RelativeLayout)bindings[5]);
      this.scrollView = (NestedScrollView)bindings[0];
      this.scrollView.setTag(null);
      setRootTag(root);
      // Runs after every field is assigned, replacing the initial -1 with 1 and scheduling the
      // first rebind.
      this.markDirty();
   }
}
