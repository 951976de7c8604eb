/*
 * Holds eight views of a title item layout as final public fields and answers the data binding
 * hooks for a layout with no variables. invalidateAll defers to the abstract markDirty, so the
 * subclass owns the dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link TitleItemBinding}: the views of its layout.
 */
public abstract class BaseTitleItemBinding extends ViewDataBinding {
    public final TextView date;

    public final ImageView imageTitle;

    public final RelativeLayout imageTitleLl;

    public final TextView readMore;

    public final RelativeLayout rlSubTitle;

    public final TextView subTitle;

    public final TextView title;

    public final TextView titleDescription;

    /**
     * Parameters follow alphabetical order of the field names. The subclass must keep that order,
     * since swapped TextViews compile but fill the wrong fields.
     */
    protected BaseTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date, ImageView imageTitle, RelativeLayout imageTitleLl, TextView readMore,
            RelativeLayout rlSubTitle, TextView subTitle, TextView title,
            TextView titleDescription) {
        // Stores each view as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imageTitle = imageTitle;
        this.imageTitleLl = imageTitleLl;
        this.readMore = readMore;
        this.rlSubTitle = rlSubTitle;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
