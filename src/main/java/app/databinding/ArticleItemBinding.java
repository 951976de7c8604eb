/*
 * Connects the article item layout to its views. A static table gives fifteen view IDs the slots 1
 * to 15, the public constructor has mapBindings fill a 16-slot array from the root view, and the
 * private constructor passes those slots to the superclass while keeping slot 0, the root, for
 * itself. One dirty flag ties the rest together: markDirty sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class ArticleItemBinding extends AbstractArticleItemBinding  {

    /**
     * Maps a view ID to its slot in the bindings array; a view whose ID is not listed here gets no
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rl_sub_title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.image_title_ll, 5);
        sViewsWithIds.put(R.id.image_title, 6);
        sViewsWithIds.put(R.id.title_description, 7);
        sViewsWithIds.put(R.id.get_recipes, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.rl_like, 10);
        sViewsWithIds.put(R.id.article_liked, 11);
        sViewsWithIds.put(R.id.rl_like_not, 12);
        sViewsWithIds.put(R.id.article_like, 13);
        sViewsWithIds.put(R.id.rl_article_like, 14);
        sViewsWithIds.put(R.id.iv_article_like, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    
    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one for indexing from 0; a new ID at slot 16 needs this
        // raised to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        // The order is set by the superclass parameters, starting with slots 13 and 11.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root for mapBindings, leaving the view's tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this 64-bit write whole against the one in markDirty.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
