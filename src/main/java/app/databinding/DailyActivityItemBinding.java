/*
 * Holds six views of the item_daily_activity layout as public final fields, set once by the
 * protected constructor from views a concrete subclass locates. Callers get an instance from
 * inflate; the three-argument form forwards with a null component to the four-argument one, which
 * lets ViewDataBinding.inflateInternal inflate the layout and cast its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Abstract, so instances come from inflate or a subclass, never from new.
 */
public abstract class DailyActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Four of the six parameters are TextView, so swapping two of them, say dateText and
     * valueText, still compiles but stores each view under the other's field.
     */
    protected DailyActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, LinearLayout layout, TextView titleText,
                                       TextView dateText, TextView valueText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static DailyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With component null the four-argument overload alone decides layout and cast, so both
        // overloads give the same binding type.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * R.layout.item_daily_activity decides which binding class is built. If it is not this type,
     * this throws ClassCastException. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static DailyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_daily_activity, root, attachToRoot, component);
    }

}
