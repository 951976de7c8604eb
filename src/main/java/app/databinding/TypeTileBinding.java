/*
 * Exposes the views of a screen with a toolbar, a title, a tile icon and text, and a RecyclerView
 * list, each stored once by the constructor. setVariable and onFieldChange always return false as
 * nothing is bound. invalidateAll is not overridden here, so the concrete subclass must supply it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link TypeTileBindingImpl}: the views of its layout.
 */
public abstract class TypeTileBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final LinearLayout mainLayout;

    public final ImageView tileIcon;

    public final TextView tileText;

    public final TextView title;

    public final Toolbar toolbar;

    public final RecyclerView typeList;

    protected TypeTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, LinearLayout mainLayout, ImageView tileIcon, TextView tileText,
            TextView title, Toolbar toolbar, RecyclerView typeList) {
        // adView and mainLayout are both LinearLayouts and tileText and title both TextViews, so
        // argument order alone decides which field gets which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.mainLayout = mainLayout;
        this.tileIcon = tileIcon;
        this.tileText = tileText;
        this.title = title;
        this.toolbar = toolbar;
        this.typeList = typeList;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result means no observed field change ever triggers a rebind.
        return false;
    }
}
