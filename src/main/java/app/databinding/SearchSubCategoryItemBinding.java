package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Base for bindings of one_item_search_sub_category. Its container and label views are fixed at
 * construction.
 */
public abstract class SearchSubCategoryItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView label;

    protected SearchSubCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    public static SearchSubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but inflation runs without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Callers of inflate never supply a component. inflateInternal lets one be passed.
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static SearchSubCategoryItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A binding of any other type for this layout fails here with ClassCastException.
        return inflateInternal(inflater, R.layout.one_item_search_sub_category, root, attachToRoot, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
