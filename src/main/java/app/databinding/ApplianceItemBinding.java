/*
 * Keeps typed references to the icon, the label and the two container layouts of one appliance
 * item, and inflates R.layout.one_item_appliance to produce them. The three-argument inflate
 * forwards a null component to the four-argument form, which delegates to
 * ViewDataBinding.inflateInternal. The class declares none of ViewDataBinding's abstract
 * callbacks, so the object inflate returns is a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class ApplianceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlContainer;

    protected ApplianceItemBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivIcon
        , @NonNull TextView tvLabel
        , @NonNull RelativeLayout rlItem
        , @NonNull RelativeLayout rlContainer
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.rlItem = rlItem;
        this.rlContainer = rlContainer;
    }


    @NonNull
    public static ApplianceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.one_item_appliance as this type.
     */
    @NonNull
    public static ApplianceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding's type comes from the layout lookup, so a result of another type fails with
        // ClassCastException at this call site.
        return inflateInternal(inflater, R.layout.one_item_appliance, root, attachToRoot, component);
    }
}
