/*
 * Holds four views of the one_item_courses layout as public final fields that a concrete subclass
 * supplies through the protected constructor. Callers reach it through either inflate method; both
 * end in ViewDataBinding.inflateInternal, the three-argument one by passing a null component.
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

/**
 * Public final fields cannot be reassigned, so each item keeps the views it was given at
 * construction for its whole life.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout container;
    
    /**
     * _localFieldCount tells the base class how many observable fields to track; the four views
     * are stored as given, without null checks.
     */
    protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView titleText, RelativeLayout layout, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.layout = layout;
        this.container = container;
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class comes from R.layout.one_item_courses. Any other type makes this
        // throw ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_courses, root,
            attachToRoot, component);
    }
}
