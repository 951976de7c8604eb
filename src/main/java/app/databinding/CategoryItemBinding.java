/*
 * Declares the shared shape of the search-category item binding: three view fields set once by the
 * constructor, and static inflate methods that build a binding from the one_item_search_category
 * layout. The layout has no variables or observed fields, so setVariable and onFieldChange always
 * return false, and invalidateAll leaves the dirty state to the subclass through the abstract
 * markDirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public final TextView title;
   public final RelativeLayout container;

   protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, RelativeLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.title = title;
      this.container = container;
   }

   /**
    * Passes a null component; with attachToParent true the inflated view is also added to parent.
    */
   public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, parent, attachToParent, null);
   }

   public static CategoryItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return inflateInternal(inflater, R.layout.one_item_search_category, parent, attachToParent, bindingComponent);
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
