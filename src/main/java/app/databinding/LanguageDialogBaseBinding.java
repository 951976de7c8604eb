/*
 * Keeps one public final reference per view of the language dialog layout, each assigned once by
 * the constructor in parameter order. It binds no data, so setVariable and onFieldChange always
 * return false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link LanguageDialogBinding}: the views of its layout.
 */
public abstract class LanguageDialogBaseBinding extends ViewDataBinding {
    public final ImageView bg;

    public final ImageView close;

    public final ImageView langLogo;

    public final ProgressBar progressBar;

    public final RelativeLayout rlLangLogo;

    public final RelativeLayout rlRoot;

    /**
     * A RecyclerView shows items only once it has both an adapter and a layout manager, whether
     * these are set from code or from the layout.
     */
    public final RecyclerView selectionList;

    public final TextView tvTitle1;

    /**
     * bg, close and langLogo are all ImageView, and rlLangLogo and rlRoot are both RelativeLayout,
     * so an ordering slip in the caller still compiles.
     */
    protected LanguageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bg, ImageView close, ImageView langLogo, ProgressBar progressBar,
            RelativeLayout rlLangLogo, RelativeLayout rlRoot, RecyclerView selectionList,
            TextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.close = close;
        this.langLogo = langLogo;
        this.progressBar = progressBar;
        this.rlLangLogo = rlLangLogo;
        this.rlRoot = rlRoot;
        this.selectionList = selectionList;
        this.tvTitle1 = tvTitle1;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
