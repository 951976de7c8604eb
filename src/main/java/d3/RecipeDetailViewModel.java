/*
 * Loads one recipe, or its details, for the detail screen. Each call returns a new LiveData at
 * once, and a worker thread posts the database result to it later.
 */
package d3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.LocalDatabase;
import q2.Recipe;
import q2.RecipeDetailsData;

/** The recipe and its details for the detail screen, read from the content off the main thread. */
public class RecipeDetailViewModel extends AndroidViewModel {

    /**
     * It is static, so every instance shares this one thread and reads run one at a time, in the
     * order asked.
     */
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    public RecipeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /** Gets null for an unknown id. */
    public LiveData<Recipe> getRecipe(int id) {
        MutableLiveData<Recipe> recipe = new MutableLiveData<>();
        // postValue is required here because setValue may only be called on the main thread.
        READER.execute(() -> recipe.postValue(LocalDatabase.getInstance(getApplication()).getRecipe(id)));
        return recipe;
    }

    /** appName: the app whose content is read; this app ships one content database. */
    public LiveData<RecipeDetailsData> getRecipeDetails(int id, String appName) {
        MutableLiveData<RecipeDetailsData> details = new MutableLiveData<>();
        READER.execute(() -> details.postValue(LocalDatabase.getInstance(getApplication()).getRecipeDetails(id)));
        return details;
    }
}
