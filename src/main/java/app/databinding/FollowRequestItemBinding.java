/*
 * Holds typed references to the nine views of the follow-request row layout and inflates that
 * layout into a binding. Both inflate methods reach inflateInternal with the fixed layout
 * resource, and the three-argument form adds the default binding component from DataBindingUtil.
 * invalidateAll defers to the subclass's markDirty. Because no fields are observed, setVariable
 * and onFieldChange return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class FollowRequestItemBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.ImageView avatarImage;
	@NonNull
	public final android.widget.LinearLayout bottomRow;
	@NonNull
	public final android.widget.ImageView iconImage;
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.RelativeLayout rootLayout;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.TextView timeText;
	@NonNull
	public final android.widget.LinearLayout topRow;
	@NonNull
	public final android.widget.TextView actionText;

	/**
	 * The parameter order differs from the field order.
	 */
	protected FollowRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout rootLayout, android.widget.ImageView avatarImage, android.widget.ImageView iconImage
		, android.widget.LinearLayout topRow, android.widget.LinearLayout bottomRow, android.widget.TextView nameText
		, android.widget.TextView timeText, android.widget.TextView statusText, android.widget.TextView actionText
		) {
		// Fields are assigned by name, so a caller passes views in parameter order: rootLayout,
		// avatarImage, iconImage, topRow, bottomRow, nameText, timeText, statusText, then
		// actionText.
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.bottomRow = bottomRow;
		this.iconImage = iconImage;
		this.nameText = nameText;
		this.rootLayout = rootLayout;
		this.statusText = statusText;
		this.timeText = timeText;
		this.topRow = topRow;
		this.actionText = actionText;
	}

	@NonNull
	public static FollowRequestItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// As with LayoutInflater, attachToRoot true adds the inflated row to root, while false
		// lets root only supply layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FollowRequestItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		return ViewDataBinding.<FollowRequestItemBinding>inflateInternal(inflater, R.layout.adapter_community_follow_requests, root, attachToRoot, component);
	}

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
