/*
 * Binds the community post screen layout. Its root and fifteen id-tagged views are collected once
 * at construction and passed as typed views to the base class. A single dirty bit tracks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The layout has no variables or observed fields, so
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class CommunityPostBinding extends CommunityPostBindingBase {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
	 * slots run 1 to 15 and mapBindings must allocate 16 entries.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.btn_post, 3);
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.cv_profile_photo, 5);
		sViewsWithIds.put(R.id.iv_user_image, 6);
		sViewsWithIds.put(R.id.tv_channel_name, 7);
		sViewsWithIds.put(R.id.tv_user_name, 8);
		sViewsWithIds.put(R.id.et_post_caption, 9);
		sViewsWithIds.put(R.id.recycler_post_item, 10);
		sViewsWithIds.put(R.id.progress_bar, 11);
		sViewsWithIds.put(R.id.dotIndicatorContainer, 12);
		sViewsWithIds.put(R.id.bottom_rl, 13);
		sViewsWithIds.put(R.id.iv_select_photos, 14);
		sViewsWithIds.put(R.id.adView, 15);
	}

	public CommunityPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}
	private CommunityPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts pick slots by number, not in order: bindings[15] is the adView view and
		// bindings[0] the root. A view whose class differs from its cast throws ClassCastException
		// while the binding is built.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.Button) bindings[3]
			, (androidx.core.widget.NestedScrollView) bindings[4]
			, (android.widget.RelativeLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.EditText) bindings[9]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ProgressBar) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			);
		// Clears the tag on the root layout view; setRootTag then records this binding on root so
		// it can be found from the view.
		this.rootLayout.setTag(null);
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
