/*
 * Binds the promo card layout by having mapBindings put the root and 13 id-tagged views into a
 * 14-slot array. The views are cast and handed to the base class in its parameter order, and the
 * root at bindings[0] becomes mRootLayout. No variables are bound, so the rest only sets, reports
 * and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class PromoCardBinding extends PromoCardBaseBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.promo_ad, 1);
        sViewsWithIds.put(R.id.ll_layout, 2);
        sViewsWithIds.put(R.id.title1_p1, 3);
        sViewsWithIds.put(R.id.rl_p3, 4);
        sViewsWithIds.put(R.id.title1_p3, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.dish_card, 7);
        sViewsWithIds.put(R.id.dish, 8);
        sViewsWithIds.put(R.id.rl_app_detail, 9);
        sViewsWithIds.put(R.id.app_icon, 10);
        sViewsWithIds.put(R.id.app_detail, 11);
        sViewsWithIds.put(R.id.title5, 12);
        sViewsWithIds.put(R.id.title6, 13);
    }

    public PromoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root's slot 0 plus the 13 slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[11], app_detail, not bindings[1]. The cast for promo_ad
        // at bindings[1] expects a TextView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits, and this call leaves only 0x1 set and schedules
        // the first pass.
        invalidateAll();
    }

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
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
