package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Base binding for a selected ingredient row, holding a list and its title.
 */
public abstract class SelectedIngredientBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public final TextView titleText;

    protected SelectedIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Shortcut that inflates with a null binding component.
     */
    public static SelectedIngredientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but a null component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SelectedIngredientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the selected ingredient layout. This holds only while that layout maps to
        // this binding.
        return inflateInternal(inflater, R.layout.one_item_search_selected_ingredient, root, attachToRoot, bindingComponent);
    }


}
