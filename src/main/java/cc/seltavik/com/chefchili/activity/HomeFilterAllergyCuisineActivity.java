/*
 * Checks the session first and restarts the app when its state is 0. Otherwise it reads the saved
 * allergy and cuisine selections into two editable lists and loads the category items on a
 * background task. showChoices then ticks each item whose id a saved selection shares. Every tap
 * on a tile or cuisine cell goes through toggle, which flips the item and adds or removes its
 * selection, so the lists follow the ticks. Next or Skip launches the course and diet step through
 * a result launcher, and its is_to_exit_page answer closes this screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import adapter.CourseAdapter;
import app.databinding.FilterOptionsBinding;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AppSession;
import database.LocalDatabase;
import model.CourseItem;
import task.AsyncTaskRunner;

/**
 * Step 1 of the home filter: the allergies (the tiles show the content's allergy categories, in
 * order) and the cuisines, the saved ones ticked. Next hands them, with intentFromPage and the
 * saved courses and diets, to the course and diet step; this screen closes when that step reports
 * the flow done.
 */
public class HomeFilterAllergyCuisineActivity extends NavigationBaseActivity {

    private FilterOptionsBinding binding;
    /**
     * Seeded from the saved selections and then edited in place by toggle; Next passes these same
     * lists on.
     */
    private ArrayList<FilterSelection> allergySelections;
    private ArrayList<FilterSelection> cuisineSelections;
    /**
     * Replaced by the background task before showChoices reads them.
     */
    private ArrayList<CourseItem> allergies = new ArrayList<>();
    private ArrayList<CourseItem> cuisines = new ArrayList<>();

    private final ActivityResultLauncher<Intent> courseDietStep = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only an explicit true closes this step; any other result returns the user here
                // with the ticks as they were left.
                if (data != null && data.getBooleanExtra("is_to_exit_page", false)) {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refresh runs before the check so state reflects the current session. A state of 0
        // restarts the app and returns before the layout is set, leaving every field below unset.
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_home_filter_allergy_cuisine);
        LocalDatabase db = LocalDatabase.getInstance(this);
        allergySelections = db.getHomeFilterSelections("allergy");
        cuisineSelections = db.getHomeFilterSelections("cuisine");
        binding.skipLl.setOnClickListener(v -> onSkipClicked());
        // The lists go as they stand at tap time, after any toggles.
        binding.nextLl.setOnClickListener(v -> openCourseDietStep(allergySelections, cuisineSelections));
        // Three cuisine cells per row.
        binding.recyclerCuisines.setLayoutManager(new GridLayoutManager(this, 3));
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                allergies = db.getCategoryItems("allergy");
                cuisines = db.getCategoryItems("cuisine");
            }

            @Override
            protected void onPostExecute() {
                showChoices();
            }
        }.execute();
    }

    private void showChoices() {
        // The three arrays are index-aligned: tiles[i], names[i] and ticks[i] belong together and
        // show allergies.get(i).
        View[] tiles = {binding.rlAllergiesNut, binding.rlAllergiesDairy, binding.rlAllergiesSeafood};
        TextView[] names = {binding.txtAllergiesNut, binding.txtAllergiesDairy, binding.txtAllergiesSeafood};
        View[] ticks = {binding.ivAllergiesNut, binding.ivAllergiesDairy, binding.ivAllergiesSeafood};
        // Stops at the shorter of the two. A fourth allergy category is never shown, and with only
        // two categories the third tile keeps its layout text and gets no click listener.
        for (int i = 0; i < tiles.length && i < allergies.size(); i++) {
            CourseItem allergy = allergies.get(i);
            View tick = ticks[i];
            // markSaved runs before the tick is shown, so a saved allergy opens already ticked.
            markSaved(allergy, allergySelections);
            names[i].setText(allergy.getName());
            tick.setVisibility(allergy.isSelected() ? View.VISIBLE : View.GONE);
            // The listener captures this iteration's item and tick, so each tile toggles only its
            // own.
            tiles[i].setOnClickListener(v -> {
                toggle(allergy, allergySelections);
                tick.setVisibility(allergy.isSelected() ? View.VISIBLE : View.GONE);
            });
        }
        for (CourseItem cuisine : cuisines) {
            markSaved(cuisine, cuisineSelections);
        }
        // Cuisines are marked before the adapter receives them. A tap toggles
        // cuisines.get(position), and wasSelected is not used because toggle reads the item's own
        // flag.
        binding.recyclerCuisines.setAdapter(new CourseAdapter(this, cuisines,
                (view, position, wasSelected) -> toggle(cuisines.get(position), cuisineSelections)));
    }

    /**
     * Matches on id alone and only ever sets the flag to true, never clearing it; a duplicate id
     * just sets it again.
     */
    private static void markSaved(CourseItem item, ArrayList<FilterSelection> selections) {
        for (FilterSelection selection : selections) {
            if (selection.getId() == item.getId()) {
                item.setSelected(true);
            }
        }
    }

    /**
     * Flips the flag first and then reads it. True adds a new selection with the item's id and
     * name; false removes every selection with that id. For example, a selected item whose id has
     * two saved entries is cleared by one tap, and both entries go.
     */
    private static void toggle(CourseItem item, ArrayList<FilterSelection> selections) {
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            FilterSelection selection = new FilterSelection();
            selection.setId(item.getId());
            selection.setName(item.getName());
            selections.add(selection);
        } else {
            selections.removeIf(selection -> selection.getId() == item.getId());
        }
    }

    /**
     * From Settings, Skip leaves the preferences as they are and closes, as the next step's Skip
     * does there; otherwise it goes on to the next step without allergies or cuisines, as that
     * step's Skip drops its own choices.
     */
    private void onSkipClicked() {
        // The comparison ignores case, and a missing extra never matches, so that case goes on to
        // the next step.
        if ("bk_from_Settings_page".equalsIgnoreCase(getIntent().getStringExtra("intentFromPage"))) {
            finish();
        } else {
            // New empty lists are passed, and the edited lists stay as they are.
            openCourseDietStep(new ArrayList<>(), new ArrayList<>());
        }
    }

    private void openCourseDietStep(ArrayList<FilterSelection> allergy, ArrayList<FilterSelection> cuisine) {
        LocalDatabase db = LocalDatabase.getInstance(this);
        // Course and diet are read from the database at launch, so they are the saved ones.
        // intentFromPage is passed on unchanged, null included.
        Intent intent = new Intent(this, HomeFilterCourseDietActivity.class)
                .putExtra("intentFromPage", getIntent().getStringExtra("intentFromPage"))
                .putParcelableArrayListExtra("bk_home_filter_cuisine_list", cuisine)
                .putParcelableArrayListExtra("bk_home_filter_allergy_list", allergy)
                .putParcelableArrayListExtra("bk_home_filter_course_list", db.getHomeFilterSelections("course"))
                .putParcelableArrayListExtra("bk_home_filter_diet_list", db.getHomeFilterSelections("diet"));
        courseDietStep.launch(intent);
    }
}
