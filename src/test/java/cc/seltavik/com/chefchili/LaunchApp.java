/*
 * Runs the app under Robolectric from the command line and prints the visible text of each screen
 * it reaches. main runs the single JUnit test. The test starts the launcher activity, then an
 * optional named activity, and then plays the semicolon-separated steps against whichever activity
 * is on top. After each step it lets the main looper run. An activity started by the step becomes
 * the new top and is printed; otherwise the current screen is printed again. Steps that are not
 * recognized are skipped without output.
 */
package cc.seltavik.com.chefchili;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric for a person and prints the texts on screen.
 * mvn -q test-compile exec:java [-Dlaunch.activity=cc...SettingsActivity]
 *     [-Dlaunch.steps="drawer;type:id=text;click:id;back"]
 * The launcher starts first; a named activity then starts from it, as the app would. Each step
 * acts on the screen on top; a screen that a step starts comes on top.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        // Set before JUnit starts, because Robolectric reads it when the runner loads.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(LaunchApp.class);
        // Only failures are printed, as full stack traces.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit status 0 means the test passed and 1 means it failed, so scripts can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The activity that steps act on. It is replaced only by show, so after "back" it still points
     * to the finishing activity.
     */
    private Activity top;

    @Test
    public void launch() throws Exception {
        // The same intent a home-screen icon would send, so the app starts where a person's would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        show(launcher);
        String name = System.getProperty("launch.activity", "");
        if (!name.isEmpty()) {
            // The named activity is started with top as its context, after the launcher has run
            // and settled.
            show(new Intent(top, Class.forName(name)));
        }
        // An empty property gives one empty step, which reaches the final else and is skipped.
        for (String step : System.getProperty("launch.steps", "").split(";")) {
            step = step.trim();
            if (step.startsWith("type:")) {
                // The text is split at the first "=" only, so "type:search=a=b" sets "a=b" on the
                // view with id search.
                String[] idText = step.substring(5).split("=", 2);
                ((TextView) find(idText[0])).setText(idText[1]);
            } else if (step.startsWith("click:")) {
                click(step.substring(6));
            } else if (step.equals("drawer")) {
                ((androidx.drawerlayout.widget.DrawerLayout) find("drawer_layout"))
                        .openDrawer(androidx.core.view.GravityCompat.START, false);
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else {
                // Unknown steps neither settle nor print.
                continue;
            }
            settle();
            System.out.println("== after " + step + (top.isFinishing() ? " (finishing)" : ""));
            // Taking the next started activity consumes it, so each started screen is handled
            // once.
            Intent next = shadowOf(top).getNextStartedActivity();
            // A null component means an implicit intent; it is reported by its action, and the
            // current screen is printed again.
            if (next != null && next.getComponent() == null) {
                // A system screen (a permission request, a browser): named, not shown.
                System.out.println("== started " + next.getAction());
                print(top.getWindow().getDecorView());
            } else if (next != null) {
                // The started activity is built fresh from its intent and becomes the new top.
                show(next);
            } else {
                print(top.getWindow().getDecorView());
            }
        }
    }

    private void show(Intent intent) throws Exception {
        Class<?> cls;
        try {
            // The activity class must be on the test classpath. If it is not, the intent's short
            // name and extras are printed, and top stays unchanged.
            cls = Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A screen that another issue brings in: say what it was asked to show.
            System.out.println("== " + intent.getComponent().getShortClassName() + " (not in the build yet) "
                    + (intent.getExtras() == null ? "" : intent.getExtras()));
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        top = controller.get();
        settle();
        // A screen that finishes itself during setup still prints, marked "(finishing)".
        System.out.println("== " + cls.getSimpleName() + (top.isFinishing() ? " (finishing)" : ""));
        print(top.getWindow().getDecorView());
    }

    /** Lets a second pass, as a person would wait: background work ends, delayed steps run. */
    private void settle() throws InterruptedException {
        // Ten rounds: each sleeps 20 ms of real time so that worker threads can post back, then
        // runs the main looper over 100 ms of its clock. That makes about 200 ms of waiting in
        // all, and one second of delayed main-thread work.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Clicks a view (the first with that id: a list's first row); a drawer item that the drawer
     * has not laid out is chosen from its menu.
     */
    private void click(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        View nav = top.findViewById(top.getResources().getIdentifier("nav_view", "id", top.getPackageName()));
        // The menu path is used only when the id is not found as a view on screen and the drawer's
        // menu holds it.
        if (top.findViewById(id) == null && nav instanceof NavigationView
                && ((NavigationView) nav).getMenu().findItem(id) != null) {
            ((NavigationView) nav).getMenu().performIdentifierAction(id, 0);
        } else {
            // A tap on a view that takes none (a row's text) reaches the row that holds it.
            View view = find(idName);
            // The walk stops at the first ancestor that is clickable or has a listener, or at the
            // root.
            while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
    }

    private View find(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        View view = top.findViewById(id);
        // An unknown name or a view that is not on the top screen throws, and that fails the whole
        // run.
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + top.getLocalClassName());
        }
        return view;
    }

    private void print(View view) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed. A line looks like "TextView#tv_title: Settings", with the
        // "#id" part only when the view has an id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
            System.out.println(view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
