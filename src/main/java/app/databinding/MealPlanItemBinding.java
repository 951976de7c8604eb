/*
 * Holds typed references to the eight views of the meal plan item layout and inflates that layout
 * into a binding. Both inflate methods end in inflateInternal with the fixed item layout resource,
 * and the shorter form supplies DataBindingUtil's default binding component. invalidateAll only
 * calls the abstract markDirty, so the subclass owns all dirty state. No variables or observed
 * fields exist, so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class MealPlanItemBinding extends ViewDataBinding {
	@NonNull
	public final androidx.cardview.widget.CardView cardRoot;
	@NonNull
	public final android.widget.ImageView iconImage;
	@NonNull
	public final android.widget.RelativeLayout bottomLayout;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.ImageView statusImage;
	@NonNull
	public final android.widget.RelativeLayout topLayout;
	@NonNull
	public final android.widget.TextView subtitleText;
	@NonNull
	public final android.widget.TextView detailText;

	/**
	 * Parameters come in a different order from the fields.
	 */
	protected MealPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.cardview.widget.CardView cardRoot, android.widget.ImageView iconImage, android.widget.TextView titleText
		, android.widget.TextView subtitleText, android.widget.ImageView statusImage, android.widget.TextView detailText
		, android.widget.RelativeLayout topLayout, android.widget.RelativeLayout bottomLayout
		) {
		// Parameters are matched to fields by name, so callers pass cardRoot, iconImage,
		// titleText, subtitleText, statusImage, detailText, topLayout and bottomLayout in that
		// order.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardRoot = cardRoot;
		this.iconImage = iconImage;
		this.bottomLayout = bottomLayout;
		this.titleText = titleText;
		this.statusImage = statusImage;
		this.topLayout = topLayout;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
	}

	@NonNull
	public static MealPlanItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MealPlanItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		// component may be null per its annotation and goes straight to inflateInternal along with
		// the fixed meal plan item layout.
		return ViewDataBinding.<MealPlanItemBinding>inflateInternal(inflater, R.layout.one_item_meal_plan_layout, root, attachToRoot, component);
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

    /**
     * invalidateAll does nothing but call this, so every dirty-state change for the binding lives
     * in the subclass's version.
     */
    public abstract void markDirty();
}
