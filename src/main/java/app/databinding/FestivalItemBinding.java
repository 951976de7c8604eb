/*
 * Holds the five views of a festival tile as public final fields and inflates
 * R.layout.home_festival_item into this type. A subclass supplies the views through the protected
 * constructor. The shorter inflate overload delegates to the longer one with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

public abstract class FestivalItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView tileImage;
    public final TextView labelText;
    public final RelativeLayout containerLayout;
    public final RelativeLayout tileLayout;

    /**
     * Parameters come in a different order than the fields are declared; titleText and labelText
     * are both TextViews, so swapping them compiles and binds the wrong views.
     */
    protected FestivalItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, RelativeLayout tileLayout, TextView titleText, ImageView tileImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.tileLayout = tileLayout;
        this.titleText = titleText;
        this.tileImage = tileImage;
        this.labelText = labelText;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static FestivalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException if home_festival_item does not produce this binding type.
     */
    public static FestivalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.home_festival_item, root, attachToRoot, component);
    }

}
