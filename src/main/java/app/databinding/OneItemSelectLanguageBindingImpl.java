/*
 * Keeps the views of a list item layout that declares no variables, so binding here only holds
 * view references and tracks one dirty flag. mapBindings fills a slot array from the id table, and
 * the private constructor passes those slots to the base. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * Works like the other item bindings: no variables and no observed fields, only view references.
 */
public class OneItemSelectLanguageBindingImpl extends OneItemSelectLanguageBinding {

	/**
	 * Maps each view id to a slot from 1 to 5 in the array that mapBindings fills. A changed id
	 * here needs the same change to the index used in the matching cast in the private
	 * constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text, 1);
		sViewsWithIds.put(R.id.text_local, 2);
		sViewsWithIds.put(R.id.ll2, 3);
		sViewsWithIds.put(R.id.phone, 4);
		sViewsWithIds.put(R.id.text2, 5);
	}

	public OneItemSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 6 covers slot 0 (the root) plus the five ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private OneItemSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order, so the root in
		// slot 0 goes second.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
			);
		// Clears the tag on selectContainer before setRootTag tags the root, so the root tag is
		// set last.
		this.selectContainer.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and asks for a rebind, so a first pass runs even though nothing
		// is bound.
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

	/**
	 * Reports every id as set but stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Only clears the flag, because there are no values to write. Afterwards hasPendingBindings
	 * reports false until invalidateAll runs again.
	 */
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
