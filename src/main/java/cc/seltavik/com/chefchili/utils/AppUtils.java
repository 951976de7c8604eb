package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.dto.FilterSelection;

/** Small helpers the screens share. */
public final class AppUtils {

    /** The stages of a press: 1 when it starts, 2 when it has played. */
    public interface StateCallback {
        void onState(int state);
    }

    private AppUtils() {
    }

    /**
     * Plays a press on the view: the callback gets 1 at once (the caller blocks further taps) and
     * 2 after ms, when the caller acts.
     */
    public static void clickAnimation(View view, int ms, StateCallback callback) {
        if (callback != null) {
            callback.onState(1);
        }
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(ms / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(ms / 2));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) {
                callback.onState(2);
            }
        }, ms);
    }

    /** Applies the app language the user chose (sp_selected_app_language_locale), if any. */
    public static void applyLocale(Context context) {
        String tag = NavigationBaseActivity.getSharedPrefs(context).getString("sp_selected_app_language_locale", null);
        if (tag == null) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void fadeIn(View view, int ms, Runnable endAction) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ms).withEndAction(endAction);
    }

    public static void fadeOut(View view, int ms, Runnable endAction) {
        view.animate().alpha(0f).setDuration(ms).withEndAction(endAction);
    }

    /** Stores the selections as JSON under key; a null list removes the key. */
    public static void saveList(SharedPreferences prefs, String key, ArrayList<FilterSelection> list) {
        if (list == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (FilterSelection selection : list) {
                array.put(new JSONObject().put("id", selection.getId()).put("name", selection.getName()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, array.toString()).apply();
    }
}
