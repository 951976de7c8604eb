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

/**
 * Base binding for one diet preference item. Subclasses supply the view references, and these
 * final fields are set only once, in the constructor.
 */
public abstract class DietPrefItemBinding extends ViewDataBinding {


    public final CardView cardView;

    public final LinearLayout containerLayout;

    public final RelativeLayout itemLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    protected DietPrefItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout containerLayout, RelativeLayout itemLayout, TextView titleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * Shortcut that inflates with a null binding component.
     */
    public static DietPrefItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but a null component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DietPrefItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the diet preference item layout. attachToRoot has the same meaning as in
        // LayoutInflater, and the result relies on that layout producing this binding type.
        return inflateInternal(inflater, R.layout.one_item_home_diet_pref, root, attachToRoot, bindingComponent);
    }


}
