/*
 * Holds typed references to the name, value and unit TextViews of one nutrient row, and inflates
 * R.layout.one_item_nutrient_layout to obtain them. The three-argument inflate forwards a null
 * component to the four-argument form, which delegates to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Declares none of ViewDataBinding's abstract callbacks, so each instance is a concrete subclass.
 */
public abstract class NutrientItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNutrientName;
    @NonNull
    public final TextView tvNutrientValue;
    @NonNull
    public final TextView tvNutrientUnit;

    protected NutrientItemBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView tvNutrientName
        , @NonNull TextView tvNutrientValue
        , @NonNull TextView tvNutrientUnit
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.tvNutrientName = tvNutrientName;
        this.tvNutrientValue = tvNutrientValue;
        this.tvNutrientUnit = tvNutrientUnit;
    }


    @NonNull
    public static NutrientItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.one_item_nutrient_layout. It throws ClassCastException on a
     * mismatched binding.
     */
    @NonNull
    public static NutrientItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.one_item_nutrient_layout, root, attachToRoot, component);
    }
}
