/*
 * Holds the twenty-seven views of a list screen with a navigation drawer, a search box and a
 * sorting panel as final public fields, assigned once in the constructor. It answers the data
 * binding hooks for a layout with no variables and forwards invalidateAll to the abstract
 * markDirty, so the subclass owns the dirty flags and the rebind request. The radio buttons and
 * radio groups are only exposed here; which button sits in which group, and what a choice does, is
 * left to the layout and to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Base of {@link SortingDrawerBinding}: the views of its layout.
 */
public abstract class BaseSortingDrawerBinding extends ViewDataBinding {
    /**
     * adSeparator and transparentLayout are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    public final View adSeparator;

    public final LinearLayout adView;

    public final RadioButton alphabetRadioButton;

    public final RadioButton ascendingRadioButton;

    public final RadioButton calorieRadioButton;

    public final RelativeLayout cardViewSearch;

    public final RelativeLayout dataLayout;

    public final RadioButton descendingRadioButton;

    public final DrawerLayout drawerLayout;

    public final TextView marqueeTextVideo;

    public final NavigationView nv;

    public final RadioButton popularityRadioButton;

    /**
     * These are two separate ProgressBar fields, and this class gives no other way to tell them
     * apart, so callers must pick progressBar or progressBar1 by name.
     */
    public final ProgressBar progressBar;

    public final ProgressBar progressBar1;

    public final RecyclerView recyclerView;

    public final LinearLayout rewardedVideoLabel;

    /**
     * This is the appcompat SearchView, not android.widget.SearchView, so code that casts to the
     * framework class will not match this field.
     */
    public final SearchView searchView;

    /**
     * A Material FloatingActionButton, which extends ImageButton.
     */
    public final FloatingActionButton sortingButton;

    public final RadioGroup sortingByGroup;

    public final CardView sortingLayout;

    public final RadioGroup sortingOrderGroup;

    public final RelativeLayout syncProgressLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final View transparentLayout;

    public final ImageView voiceInput;

    public final TextView watchVideoButton;

    /**
     * Parameters follow alphabetical order of the field names, and the subclass must pass its
     * views in that order. Swapped arguments of the same type, such as two RadioButtons or the two
     * ProgressBars, compile but land in the wrong fields.
     */
    protected BaseSortingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View adSeparator, LinearLayout adView, RadioButton alphabetRadioButton,
            RadioButton ascendingRadioButton, RadioButton calorieRadioButton,
            RelativeLayout cardViewSearch, RelativeLayout dataLayout,
            RadioButton descendingRadioButton, DrawerLayout drawerLayout,
            TextView marqueeTextVideo, NavigationView nv, RadioButton popularityRadioButton,
            ProgressBar progressBar, ProgressBar progressBar1, RecyclerView recyclerView,
            LinearLayout rewardedVideoLabel, SearchView searchView,
            FloatingActionButton sortingButton, RadioGroup sortingByGroup, CardView sortingLayout,
            RadioGroup sortingOrderGroup, RelativeLayout syncProgressLayout, TextView title,
            Toolbar toolbar, View transparentLayout, ImageView voiceInput,
            TextView watchVideoButton) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.alphabetRadioButton = alphabetRadioButton;
        this.ascendingRadioButton = ascendingRadioButton;
        this.calorieRadioButton = calorieRadioButton;
        this.cardViewSearch = cardViewSearch;
        this.dataLayout = dataLayout;
        this.descendingRadioButton = descendingRadioButton;
        this.drawerLayout = drawerLayout;
        this.marqueeTextVideo = marqueeTextVideo;
        this.nv = nv;
        this.popularityRadioButton = popularityRadioButton;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.recyclerView = recyclerView;
        this.rewardedVideoLabel = rewardedVideoLabel;
        this.searchView = searchView;
        this.sortingButton = sortingButton;
        this.sortingByGroup = sortingByGroup;
        this.sortingLayout = sortingLayout;
        this.sortingOrderGroup = sortingOrderGroup;
        this.syncProgressLayout = syncProgressLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.transparentLayout = transparentLayout;
        this.voiceInput = voiceInput;
        this.watchVideoButton = watchVideoButton;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means the variable was not handled.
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
