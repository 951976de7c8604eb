/*
 * Small replacement for AsyncTask: subclasses override the three hooks, and execute chains them.
 * onPreExecute runs on the thread that calls execute. doInBackground then runs on a pooled worker
 * thread, and onPostExecute is posted to the main looper. Fields that a subclass sets in
 * doInBackground can be read in onPostExecute, because the post to the handler orders the two.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work between two steps on the main thread: onPreExecute runs at once, doInBackground
 * on a worker thread, then onPostExecute back on the main thread.
 */
public abstract class AsyncTaskRunner {

    /**
     * One cached pool is shared by all runners: idle threads are reused, and a new one is made
     * when all are busy, so tasks never queue behind each other.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        onPreExecute();
        WORKERS.execute(() -> {
            try {
                doInBackground();
            } catch (RuntimeException e) {
                // The screen still leaves its loading state with what it has.
                e.printStackTrace();
            }
            // Posted after doInBackground returns or throws a RuntimeException, so onPostExecute
            // still runs after such a failure.
            main.post(this::onPostExecute);
        });
    }

    protected void onPreExecute() {
    }

    protected void doInBackground() {
    }

    protected void onPostExecute() {
    }
}
