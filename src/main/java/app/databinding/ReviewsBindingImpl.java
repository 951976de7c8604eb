/*
 * Builds the concrete ReviewsBinding from an already inflated root view.
 * ViewDataBinding.mapBindings walks the view tree and puts each view whose id appears in viewIdMap
 * into the slot listed there. The private constructor casts those slots into the superclass's
 * expected order and keeps slot 0 as a private RelativeLayout. mDirtyFlags, read and written under
 * the instance lock, signals a pending rebind: markDirty sets it, hasPendingBindings checks it,
 * and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class ReviewsBindingImpl extends ReviewsBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 24 are each used once, and slot 0 is absent because it holds the root read by
        // the constructor. edit_user_rate and view_user_rate both become RatingBar arguments, so
        // swapping their slots 7 and 16 would still compile but exchange the two bars.
        viewIdMap.put(R.ViewIds.toolbar, 1);
        viewIdMap.put(R.ViewIds.title, 2);
        viewIdMap.put(R.ViewIds.rate_app_text, 3);
        viewIdMap.put(R.ViewIds.user_review_layout, 4);
        viewIdMap.put(R.ViewIds.current_user_image, 5);
        viewIdMap.put(R.ViewIds.edit_review_layout, 6);
        viewIdMap.put(R.ViewIds.edit_user_rate, 7);
        viewIdMap.put(R.ViewIds.edit_user_review, 8);
        viewIdMap.put(R.ViewIds.tv_counter_description, 9);
        viewIdMap.put(R.ViewIds.cancel_edit, 10);
        viewIdMap.put(R.ViewIds.submit_button, 11);
        viewIdMap.put(R.ViewIds.view_review_layout, 12);
        viewIdMap.put(R.ViewIds.current_user_name, 13);
        viewIdMap.put(R.ViewIds.iv_review_user_name_edit, 14);
        viewIdMap.put(R.ViewIds.rate_layout, 15);
        viewIdMap.put(R.ViewIds.view_user_rate, 16);
        viewIdMap.put(R.ViewIds.review_date, 17);
        viewIdMap.put(R.ViewIds.edit, 18);
        viewIdMap.put(R.ViewIds.delete, 19);
        viewIdMap.put(R.ViewIds.current_user_review, 20);
        viewIdMap.put(R.ViewIds.progress_bar, 21);
        viewIdMap.put(R.ViewIds.other_reviews_list, 22);
        viewIdMap.put(R.ViewIds.empty_text, 23);
        viewIdMap.put(R.ViewIds.adView, 24);
    }
    // views
    private final RelativeLayout rootLayout;

    /**
     * The 25 slots cover the 24 mapped ids plus the root in slot 0. The null argument means no
     * included layouts are mapped.
     */
    public ReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }
    /**
     * The superclass order differs from slot order: the first argument is bindings[24], the adView
     * LinearLayout, and the Toolbar is bindings[1]. A view absent from the tree leaves a null slot
     * that is passed on as null, while a wrong widget class fails with ClassCastException.
     */
    private ReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RatingBar) bindings[16]
            );
        // The root is stored only here and never given to the superclass. setTag on the next line
        // requires it to be non-null.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, and markDirty then schedules the first
        // rebind once all fields are set.
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Setting 0x1 replaces all earlier bits. requestRebind() is called outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from field initialization, when every bit is set, until executeBindings() runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
