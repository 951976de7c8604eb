/*
 * Turns an inflated review card into a binding. The public constructor has mapBindings place the
 * root and eleven id-mapped views in a 12-slot array. The private constructor casts each slot into
 * the superclass's fields, links the root, and calls invalidateAll to mark the binding dirty and
 * request the first rebind. mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it, each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * Binds one_item_recipe_review: a cook's review (picture, name, date, stars, comment) in its card,
 * which is the root.
 */
public class RecipeReviewItemBindingImpl extends RecipeReviewItemBinding {

    /**
     * Maps view ids to slots 1 to 11, and slot 0 holds the root. The array size 12 passed to
     * mapBindings must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.review_layout, 1);
        sViewsWithIds.put(R.id.review_user_image_layout, 2);
        sViewsWithIds.put(R.id.iv_review_user_image, 3);
        sViewsWithIds.put(R.id.tv_review_user_name, 4);
        sViewsWithIds.put(R.id.tv_review_date, 5);
        sViewsWithIds.put(R.id.user_review_rating, 6);
        sViewsWithIds.put(R.id.option_item, 7);
        sViewsWithIds.put(R.id.tv_review_description, 8);
        sViewsWithIds.put(R.id.separator_top, 9);
        sViewsWithIds.put(R.id.review_actions_layout, 10);
        sViewsWithIds.put(R.id.separator_bottom, 11);
    }

    /**
     * Starts nonzero, so hasPendingBindings is already true before the constructor's invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public RecipeReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RecipeReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass's parameter order, which differs from slot order; for
        // example, slot 7 is the second argument. Slots 9 and 11 are cast only to View, so any
        // view class is accepted there.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[7]
                , (CardView) bindings[0]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (RatingBar) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (LinearLayout) bindings[10]
                , (View) bindings[11]
        );
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 1 rather than adding to it, so repeated calls before a
            // rebind still count as one pending rebind.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never runs while this object is
        // locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the card's views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
