/*
 * Takes its view ids from R.ViewIds rather than R.id. mapBindings places each id's view at the
 * slot sViewIds gives it, and the private constructor casts those slots into the base
 * constructor's alphabetical order. Rebind state is the single field mDirtyFlags, and every read
 * and write of it takes the object's lock. markDirty, reached directly or through the base
 * invalidateAll, sets it to 1 and requests a rebind; hasPendingBindings reports whether it is
 * non-zero; executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;

/**
 * Binds 15 views. The root at index 0 is kept in mRoot, and the other 14 go to the base class.
 */
public class ActivityNutritionValuesBindingImpl extends ActivityNutritionValuesBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.toolbar, 1);
        sViewIds.put(ViewIds.title, 2);
        sViewIds.put(ViewIds.llyout, 3);
        sViewIds.put(ViewIds.recipe_image, 4);
        sViewIds.put(ViewIds.recipe_name, 5);
        sViewIds.put(ViewIds.ll2, 6);
        sViewIds.put(ViewIds.quantity_title, 7);
        sViewIds.put(ViewIds.dri_info_button, 8);
        sViewIds.put(ViewIds.divider, 9);
        sViewIds.put(ViewIds.progress_bar, 10);
        sViewIds.put(ViewIds.recycler_view, 11);
        sViewIds.put(ViewIds.divider2, 12);
        sViewIds.put(ViewIds.textview_dri, 13);
        // adView takes the top slot, 14, even though it is the first argument passed to the base
        // constructor.
        sViewIds.put(ViewIds.adView, 14);
    }
    /**
     * Held here because the base constructor receives no view for index 0.
     */
    @NonNull
    private final RelativeLayout mRoot;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityNutritionValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest index 14 plus one. Adding an id to sViewIds means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private ActivityNutritionValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the LinearLayout at index 14 comes first.
        // A cast that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // This cast requires the layout's root to be a RelativeLayout.
        mRoot = (RelativeLayout) bindings[0];
        // Cleared only after mapBindings has returned the array.
        mRoot.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Set last, once mRoot and every base field are assigned.
        markDirty();
    }

    /**
     * This is also the body of invalidateAll, through the base class. The value 0x1 only needs to
     * be non-zero for hasPendingBindings to see it.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero, after the lock has been released.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // hasPendingBindings() stays false from here until markDirty runs again.
            mDirtyFlags = 0;
        }
    }
}
