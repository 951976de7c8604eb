/*
 * Stand-in for MaterialShowcaseView's tip view (served from JitPack only): a dimmed layer over the
 * screen with the tip's title, text and dismiss button.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    private final TextView title;
    private final TextView content;
    private final TextView dismiss;
    private View target;
    private boolean dismissOnTouch;
    private boolean targetTouchable;

    MaterialShowcaseView(Activity activity) {
        super(activity);
        // The whole screen is dimmed evenly here, unlike the library, which leaves a cut-out
        // circle around the target.
        setBackgroundColor(0xDD000000);
        setClickable(true);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(48, 48, 48, 48);
        title = new TextView(activity);
        title.setTextSize(22);
        content = new TextView(activity);
        dismiss = new TextView(activity);
        dismiss.setPadding(0, 32, 0, 0);
        for (TextView text : new TextView[]{title, content, dismiss}) {
            text.setTextColor(Color.WHITE);
        }
        texts.addView(title);
        texts.addView(content);
        texts.addView(dismiss);
        // The texts always sit at the centre here, whereas the library places them above or below
        // the target.
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Puts the tip over the screen; done runs once it is dismissed. */
    void show(Activity activity, Runnable done) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        OnClickListener close = v -> {
            root.removeView(this);
            done.run();
        };
        dismiss.setOnClickListener(close);
        if (dismissOnTouch) {
            setOnClickListener(close);
        }
        if (targetTouchable && target != null) {
            target.bringToFront();
        }
    }

    public static class Builder {

        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence title) {
            view.title.setText(title);
            return this;
        }

        public Builder setTitleTextColor(int color) {
            view.title.setTextColor(color);
            return this;
        }

        public Builder setContentText(CharSequence content) {
            view.content.setText(content);
            return this;
        }

        public Builder setContentTextColor(int color) {
            view.content.setTextColor(color);
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            view.dismiss.setText(dismissText);
            return this;
        }

        public Builder setDismissTextColor(int color) {
            view.dismiss.setTextColor(color);
            return this;
        }

        public Builder setDismissStyle(Typeface style) {
            view.dismiss.setTypeface(style);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setTargetTouchable(boolean targetTouchable) {
            view.targetTouchable = targetTouchable;
            return this;
        }

        /** A rectangle round the target; the stand-in draws no outline. */
        public Builder withRectangleShape() {
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
