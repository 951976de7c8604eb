/*
 * Finds the eight named views of an article list layout with a promo block and hands them to
 * AbstractArticleListBinding, keeping the root RelativeLayout in its own field. mapBindings fills
 * a nine-slot array from sViewsWithIds. The private constructor casts each slot in the superclass
 * parameter order, then tags the root and marks the binding dirty. mDirtyFlags is read and written
 * under a lock on this object, and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Binding for the article list layout. Unlike the video lesson binding, it keeps the root layout
 * in its own field.
 */
public class ArticleListWithPromoBinding extends AbstractArticleListBinding  {

    /**
     * Slot 0 is the root, so the named views take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.article_list, 3);
        sViewsWithIds.put(R.id.chefchili_promo_ll, 4);
        sViewsWithIds.put(R.id.chefchili_promo_ll2, 5);
        sViewsWithIds.put(R.id.chefchili_promo, 6);
        sViewsWithIds.put(R.id.promo_close, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's markDirty then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    
    public ArticleListWithPromoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ArticleListWithPromoBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (adView) comes
        // first and slot 1 (toolbar) last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[3]
            , (FragmentContainerView) bindings[6]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root comes from slot 0, which is not passed to the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag stores this binding
        // there so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }
}
