/*
 * Binds the article list screen's toolbar, title, list and ad container views without binding any
 * values. A static map gives each view id a slot, mapBindings fills an array from the root view,
 * and the private constructor casts the slots and hands them to the superclass. One dirty flag,
 * read and written under the instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

public class ArticleListBinding extends ArticleListBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is shared by all
     * instances and filled once in the static block, before any constructor runs.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending from the moment it is created.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sparseIdMap.put(R.id.toolbar, 1);
        sparseIdMap.put(R.id.title, 2);
        sparseIdMap.put(R.id.article_list, 3);
        sparseIdMap.put(R.id.adView, 4);
    }

    public ArticleListBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 is one slot for index 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sparseIdMap));
    }

    private ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order (4, 3, 2, 1), not in slot order; a
        // localFieldCount of 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Index 0 holds the layout root; the cast throws ClassCastException if it is not a
        // RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view as its binding tag.
        setRootTag(root);

        // Runs last, after every field is set, so the rebind it requests sees a complete object.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views receive values, so running the bindings only clears the pending flag.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
