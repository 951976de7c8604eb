/*
 * Loads the tiles of one category group from the content database for a screen. Each request
 * starts an AsyncTaskRunner whose worker thread reads the items. Its onPostExecute then sets them
 * on a LiveData that the call has already returned. Observers therefore first see no value and
 * then get the list once it is loaded.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import database.LocalDatabase;
import model.CourseItem;
import task.AsyncTaskRunner;

/** The tiles of a category group, read from the content database off the main thread. */
public class CourseListViewModel extends AndroidViewModel {

    public CourseListViewModel(@NonNull Application application) {
        super(application);
    }

    /** tableName is the category type, e.g. "course". */
    public LiveData<ArrayList<CourseItem>> getCourseList(String tableName) {
        // A new LiveData on every call: nothing is cached, so each call reads the database again.
        // Observers of an earlier call never get the later result.
        MutableLiveData<ArrayList<CourseItem>> items = new MutableLiveData<>();
        new AsyncTaskRunner() {
            private ArrayList<CourseItem> loaded;

            @Override
            protected void doInBackground() {
                // If this throws a RuntimeException, loaded stays null, and observers get null
                // instead of a list.
                loaded = LocalDatabase.getInstance(getApplication()).getCategoryItems(tableName);
            }

            @Override
            protected void onPostExecute() {
                // setValue is allowed here because onPostExecute always runs on the main thread.
                items.setValue(loaded);
            }
        }.execute();
        return items;
    }

    public LiveData<ArrayList<CourseItem>> getCourses() {
        // Both shortcuts only fix the category type passed to getCourseList.
        return getCourseList("course");
    }

    public LiveData<ArrayList<CourseItem>> getDiets() {
        return getCourseList("diet");
    }
}
