/*
 * Finds, on a background thread, the recipes related to a set of recipe ids and delivers them
 * through a LiveData made per call.
 */
package d3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.LocalDatabase;
import q2.Recipe;

/** Recipes to offer beside the ones on screen. */
public class RecipeViewModel extends AndroidViewModel {

    /**
     * A thread of its own, not shared with RecipeDetailViewModel's, so these reads queue only
     * behind each other.
     */
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    public RecipeViewModel(@NonNull Application application) {
        super(application);
    }

    /** The recipes related to the given ones (sharing a course), the given ones left out. */
    public LiveData<ArrayList<Recipe>> getRecipes(ArrayList<Integer> ids) {
        MutableLiveData<ArrayList<Recipe>> recipes = new MutableLiveData<>();
        // ids is read later on the worker, so the caller must not change the list after calling.
        READER.execute(() -> recipes.postValue(LocalDatabase.getInstance(getApplication()).getRelatedRecipes(ids)));
        return recipes;
    }
}
