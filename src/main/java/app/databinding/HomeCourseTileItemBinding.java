/*
 * Holds typed references to the five views of one course tile and inflates
 * R.layout.home_course_tile_item to produce them. The three-argument inflate forwards a null
 * component to the four-argument form, which delegates to ViewDataBinding.inflateInternal. The
 * layout declares no variables or observed fields, so setVariable and onFieldChange always return
 * false, and neither of them ever asks for a rebind.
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
 * Abstract, so the object inflate returns is a concrete subclass; the final fields are fixed when
 * it is constructed.
 */
public abstract class HomeCourseTileItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlTile;
    @NonNull
    public final RelativeLayout rlTileIcon;
    @NonNull
    public final RelativeLayout rlTileBody;
    @NonNull
    public final ImageView ivTileImage;
    @NonNull
    public final TextView tvTileText;

    /**
     * Stores the views in the order given, and localFieldCount goes unchanged to ViewDataBinding.
     */
    protected HomeCourseTileItemBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RelativeLayout rlTile
        , @NonNull RelativeLayout rlTileIcon
        , @NonNull RelativeLayout rlTileBody
        , @NonNull ImageView ivTileImage
        , @NonNull TextView tvTileText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.rlTile = rlTile;
        this.rlTileIcon = rlTileIcon;
        this.rlTileBody = rlTileBody;
        this.ivTileImage = ivTileImage;
        this.tvTileText = tvTileText;
    }


    @NonNull
    public static HomeCourseTileItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.home_course_tile_item. It fails with ClassCastException if the
     * binding is of another type.
     */
    @NonNull
    public static HomeCourseTileItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root at once; with false,
        // root only supplies layout params.
        return inflateInternal(inflater, R.layout.home_course_tile_item, root, attachToRoot, component);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells data binding the id was not used, for every id passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever requests a rebind.
        return false;
    }
}
