/*
 * Declares the shape of the yoga list item binding: nine view fields, set once by the constructor
 * in the order given, and static inflate methods that build a binding from the yoga_list_item
 * layout. The layout has no variables or observed fields, so setVariable and onFieldChange always
 * return false, and invalidateAll hands the dirty state to a subclass through the abstract
 * markDirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class YogaListItemBinding extends ViewDataBinding {
   public final RelativeLayout container;
   public final LinearLayout details;
   public final ImageView image;
   public final View divider;
   public final TextView subtitle;
   public final ImageView icon;
   public final CardView card;
   public final TextView title;
   public final TextView label;

   /**
    * Stores the views exactly as passed; localFieldCount goes to ViewDataBinding, which sizes its
    * observed-field tracking from it.
    */
   protected YogaListItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, LinearLayout details, ImageView image, View divider, TextView subtitle, ImageView icon, CardView card, TextView title, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.details = details;
      this.image = image;
      this.divider = divider;
      this.subtitle = subtitle;
      this.icon = icon;
      this.card = card;
      this.title = title;
      this.label = label;
   }

   /**
    * Delegates with a null component; attachToParent true also adds the inflated view to parent,
    * while false only uses parent for layout parameters.
    */
   public static YogaListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, parent, attachToParent, null);
   }

   /**
    * This holds only while R.layout.yoga_list_item produces a YogaListItemBinding. Pointing it
    * at another layout fails here with ClassCastException.
    */
   public static YogaListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return inflateInternal(inflater, R.layout.yoga_list_item, parent, attachToParent, bindingComponent);
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
