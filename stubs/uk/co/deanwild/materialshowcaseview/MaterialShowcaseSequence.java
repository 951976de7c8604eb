/*
 * Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (served from JitPack only): shows
 * its tips one after another, each once.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MaterialShowcaseSequence {

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final ArrayList<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemShownListener shownListener;
    private OnSequenceItemDismissedListener dismissedListener;
    private int next;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        shownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        dismissedListener = listener;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    /** Shows the tips not shown yet, the next one after each is dismissed. */
    public void start() {
        if (next >= items.size() || activity.isFinishing()) {
            return;
        }
        MaterialShowcaseView item = items.get(next);
        int position = next++;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            item.show(activity, () -> {
                if (dismissedListener != null) {
                    dismissedListener.onDismiss(item, position);
                }
                start();
            });
            if (shownListener != null) {
                shownListener.onShow(item, position);
            }
        }, config.delay);
    }
}
