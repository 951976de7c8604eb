/*
 * Holds typed references to the three views of the tip item layout and inflates that layout into a
 * binding. Both inflate methods reach inflateInternal with the fixed tip layout resource, and the
 * shorter one fills in DataBindingUtil's default binding component. invalidateAll hands off to the
 * subclass's markDirty. With no variables or observed fields, setVariable and onFieldChange return
 * false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class TipItemBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.RelativeLayout leftLayout;
	@NonNull
	public final android.widget.RelativeLayout rightLayout;
	@NonNull
	public final android.widget.TextView tipText;

	/**
	 * Each of the three views is passed in the order it is declared and kept in a final field for
	 * the life of the binding.
	 */
	protected TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout leftLayout, android.widget.RelativeLayout rightLayout, android.widget.TextView tipText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.tipText = tipText;
	}

	@NonNull
	public static TipItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TipItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		return ViewDataBinding.<TipItemBinding>inflateInternal(inflater, R.layout.one_item_tips, root, attachToRoot, component);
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
