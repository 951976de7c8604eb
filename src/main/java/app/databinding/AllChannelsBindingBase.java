/*
 * Holds the channel list screen's views as public final fields set once in the constructor. These
 * are a search card with a SearchView and a voice input icon, and a RecyclerView inside a
 * SwipeRefreshLayout. No variables or observables are bound. invalidateAll forwards to the
 * abstract markDirty, so the subclass owns the dirty flag and the rebind request.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of {@link AllChannelsBinding}: the views of its layout.
 */
public abstract class AllChannelsBindingBase extends ViewDataBinding {
    public final CardView cardViewSearch;

    public final RecyclerView rvAllChannels;

    public final SearchView searchView;

    public final SwipeRefreshLayout swipeRefreshAllChannels;

    public final ImageView voiceInput;

    /**
     * Arguments go to fields in parameter order, with no null checks.
     */
    protected AllChannelsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewSearch, RecyclerView rvAllChannels, SearchView searchView,
            SwipeRefreshLayout swipeRefreshAllChannels, ImageView voiceInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSearch = cardViewSearch;
        this.rvAllChannels = rvAllChannels;
        this.searchView = searchView;
        this.swipeRefreshAllChannels = swipeRefreshAllChannels;
        this.voiceInput = voiceInput;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no observable change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}
