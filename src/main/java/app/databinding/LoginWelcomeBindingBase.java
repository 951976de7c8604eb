/*
 * Keeps one public final reference per view of the login welcome layout, each assigned once by the
 * constructor in parameter order. Three groups repeat one shape, a RelativeLayout, ProgressBar,
 * TextView and ImageView each for diet, edubank and review, so the views of each group line up by
 * type. No data is bound, so setVariable and onFieldChange always return false, and invalidateAll
 * forwards to the abstract markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link LoginWelcomeBinding}: the views of its layout.
 */
public abstract class LoginWelcomeBindingBase extends ViewDataBinding {
    /**
     * crateAccount is the TextView and createAccountLl the LinearLayout of this pair; the
     * spellings differ, so a search for one name misses the other.
     */
    public final TextView crateAccount;

    public final LinearLayout createAccountLl;

    public final RelativeLayout dietLayout;

    public final ProgressBar dietProgress;

    public final TextView dietTxt;

    public final ImageView dietYes;

    public final RelativeLayout edubankLayout;

    public final ProgressBar edubankProgress;

    public final TextView edubankTxt;

    public final ImageView edubankYes;

    public final ImageView foodIcon;

    /**
     * guestProgress has no matching layout, text or image fields, unlike the diet, edubank and
     * review progress bars.
     */
    public final ProgressBar guestProgress;

    public final TextView loginEmail;

    public final LinearLayout loginEmailLl;

    public final TextView loginGuest;

    public final LinearLayout loginGuestLl;

    public final RelativeLayout loginLayout;

    public final TextView loginSkip;

    public final RelativeLayout loginSkipLl;

    public final RelativeLayout mainParentLayout;

    public final TextView or;

    public final LinearLayout orLl;

    public final RelativeLayout progressLayout;

    public final RelativeLayout reviewLayout;

    public final ProgressBar reviewProgress;

    public final TextView reviewTxt;

    public final ImageView reviewYes;

    /**
     * A framework android.widget.ScrollView, not the androidx NestedScrollView used in
     * HomeFragmentBinding.
     */
    public final ScrollView scrollView;

    /**
     * Typed as plain View; only View methods are available without a cast.
     */
    public final View separator;

    public final TextView trademark;

    public final TextView welcomeMsg;

    public final TextView welcomeTitle;

    public final TextView welcomeTitle1;

    public final RelativeLayout welcomeTitle1Ll;

    /**
     * Thirty-four views arrive by position and many neighbours share a type, such as welcomeTitle
     * and welcomeTitle1 or the three group TextViews. The caller's order must match exactly,
     * because a slip still compiles and binds the wrong view.
     */
    protected LoginWelcomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView crateAccount, LinearLayout createAccountLl, RelativeLayout dietLayout,
            ProgressBar dietProgress, TextView dietTxt, ImageView dietYes,
            RelativeLayout edubankLayout, ProgressBar edubankProgress, TextView edubankTxt,
            ImageView edubankYes, ImageView foodIcon, ProgressBar guestProgress,
            TextView loginEmail, LinearLayout loginEmailLl, TextView loginGuest,
            LinearLayout loginGuestLl, RelativeLayout loginLayout, TextView loginSkip,
            RelativeLayout loginSkipLl, RelativeLayout mainParentLayout, TextView or,
            LinearLayout orLl, RelativeLayout progressLayout, RelativeLayout reviewLayout,
            ProgressBar reviewProgress, TextView reviewTxt, ImageView reviewYes,
            ScrollView scrollView, View separator, TextView trademark, TextView welcomeMsg,
            TextView welcomeTitle, TextView welcomeTitle1, RelativeLayout welcomeTitle1Ll) {
        // The observable-field count goes to the base unchanged; Java requires this call before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.crateAccount = crateAccount;
        this.createAccountLl = createAccountLl;
        this.dietLayout = dietLayout;
        this.dietProgress = dietProgress;
        this.dietTxt = dietTxt;
        this.dietYes = dietYes;
        this.edubankLayout = edubankLayout;
        this.edubankProgress = edubankProgress;
        this.edubankTxt = edubankTxt;
        this.edubankYes = edubankYes;
        this.foodIcon = foodIcon;
        this.guestProgress = guestProgress;
        this.loginEmail = loginEmail;
        this.loginEmailLl = loginEmailLl;
        this.loginGuest = loginGuest;
        this.loginGuestLl = loginGuestLl;
        this.loginLayout = loginLayout;
        this.loginSkip = loginSkip;
        this.loginSkipLl = loginSkipLl;
        this.mainParentLayout = mainParentLayout;
        this.or = or;
        this.orLl = orLl;
        this.progressLayout = progressLayout;
        this.reviewLayout = reviewLayout;
        this.reviewProgress = reviewProgress;
        this.reviewTxt = reviewTxt;
        this.reviewYes = reviewYes;
        this.scrollView = scrollView;
        this.separator = separator;
        this.trademark = trademark;
        this.welcomeMsg = welcomeMsg;
        this.welcomeTitle = welcomeTitle;
        this.welcomeTitle1 = welcomeTitle1;
        this.welcomeTitle1Ll = welcomeTitle1Ll;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * invalidateAll relies on this method alone, so a rebind is scheduled only if the subclass
     * requests one here.
     */
    public abstract void markDirty();
}
