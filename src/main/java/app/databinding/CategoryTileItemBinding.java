/*
 * Holds typed references to the three views of the category tile layout and inflates that layout
 * into a binding. Both inflate methods end in inflateInternal with the fixed tile layout resource,
 * and the three-argument form supplies DataBindingUtil's default binding component. A concrete
 * subclass builds the instance and supplies markDirty, which invalidateAll hands off to. Nothing
 * is observed, so setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class CategoryTileItemBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.RelativeLayout rootLayout;
	@NonNull
	public final android.widget.ImageView tileImage;
	@NonNull
	public final android.widget.TextView tileText;

	/**
	 * Each view is stored once in a final field, and the three values must be the layout's own
	 * views because nothing here looks them up again.
	 */
	protected CategoryTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout rootLayout, android.widget.ImageView tileImage, android.widget.TextView tileText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.tileImage = tileImage;
		this.tileText = tileText;
	}

	@NonNull
	public static CategoryTileItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static CategoryTileItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		return ViewDataBinding.<CategoryTileItemBinding>inflateInternal(inflater, R.layout.home_cat_tile_item, root, attachToRoot, component);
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

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
