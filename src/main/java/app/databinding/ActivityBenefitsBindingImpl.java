/*
 * Builds the benefits screen binding. mapBindings collects the layout's views into a 14-slot
 * array, with the root at slot 0 and the 13 ids from sViewsWithIds in slots 1 to 13. The private
 * constructor casts each slot into the base constructor's parameter order and keeps the root
 * itself. The layout has no expressions, so rebinding comes down to one dirty flag, guarded by the
 * object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Binds activity_benefits: the ingredient's video, its benefits list and the tips and social links.
 */
public class ActivityBenefitsBindingImpl extends ActivityBenefitsBinding {

    /**
     * mapBindings reads this table to learn which slot each id fills. Slot numbers must be unique
     * and below 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_video_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_video, 4);
        sViewsWithIds.put(R.id.iv_video_thumbnail, 5);
        sViewsWithIds.put(R.id.video_click_area, 6);
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.recycler_benefits, 8);
        sViewsWithIds.put(R.id.btn_tips, 9);
        sViewsWithIds.put(R.id.btn_website, 10);
        sViewsWithIds.put(R.id.btn_facebook, 11);
        sViewsWithIds.put(R.id.btn_instagram, 12);
        sViewsWithIds.put(R.id.btn_tiktok, 13);
    }

    private final RelativeLayout mboundView0;

    /**
     * -1 has every bit set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityBenefitsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot, 13, plus one. An id mapped to 14 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. A slot cast to the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No expressions: a rebind only clears the flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
