/*
 * Holds the exit dialog's views as public final fields set once in the constructor. These are the
 * title and message texts, the yes and not-now buttons, and a Google Mobile Ads AdView in its
 * container. Nothing is bound or observed, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.dialog_app_exit.
 */
public abstract class AppExitBinding extends ViewDataBinding {
    public final AdView adView;

    public final LinearLayout adContainer;

    public final Button notNowButton;

    public final TextView messageText;

    public final TextView titleText;

    public final TextView yesButton;

    public final RelativeLayout rootLayout;

    /**
     * Unlike several sibling bindings, these parameters are not in alphabetical order. A subclass
     * must match each argument to this exact sequence, and a Button passed where a TextView is
     * expected still compiles.
     */
    protected AppExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, LinearLayout adContainer, Button notNowButton, TextView messageText,
            TextView titleText, TextView yesButton, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
        this.notNowButton = notNowButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.yesButton = yesButton;
        this.rootLayout = rootLayout;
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
