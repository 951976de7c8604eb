/*
 * Binds the video item layout, whose root and seven id-tagged views are gathered once at
 * construction and handed as typed views to the base class. A single dirty bit marks a pending
 * rebind: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class VideoItemBinding extends OneItemIngredientVideoBinding  {

	/**
	 * Slots 1 to 7 hold the mapped views and slot 0 the root, so mapBindings is asked for 8
	 * entries.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_view, 1);
		sViewsWithIds.put(R.id.player_ll, 2);
		sViewsWithIds.put(R.id.video_thumbnail, 3);
		sViewsWithIds.put(R.id.video_play, 4);
		sViewsWithIds.put(R.id.text_title, 5);
		sViewsWithIds.put(R.id.text_description, 6);
		sViewsWithIds.put(R.id.text_topic, 7);
	}

	public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class receives views in its own order, not slot order; bindings[0], the root,
		// is the third argument.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[1]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[3]
			);
		this.infoContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Example: right after construction the bit is 0x1, so this returns true until
		// executeBindings sets it to 0.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
