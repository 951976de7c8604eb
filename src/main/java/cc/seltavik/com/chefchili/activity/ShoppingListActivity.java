package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.IngredientFormatter;
import q2.ShoppingItem;
import task.AsyncTaskRunner;

/** The stored shopping list: each recipe's name, then its ingredients with their quantities. */
public class ShoppingListActivity extends NavigationBaseActivity {

    private final ArrayList<String> lines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        setupToolbar(getString(R.string.nav_shopping_list), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("Shopping list page");
        ListView list = findViewById(R.id.shopping_list);
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                IngredientFormatter formatter = new IngredientFormatter();
                boolean mks = AppUtils.isMksSystemEnabled(getSharedPrefs(ShoppingListActivity.this));
                int recipeId = 0;
                for (ShoppingItem item : GlobalApplication.getShoppingDb().getItems()) {
                    if (item.getRecipeId() != recipeId) {
                        recipeId = item.getRecipeId();
                        lines.add(item.getRecipeName());
                    }
                    lines.add("    " + AppUtils.capitalize(item.getName()) + "  -  " + formatter.formatQuantity(mks,
                            item.getQuantity(), item.getUnit(), null, AppUtils.getAppLocale(getSharedPrefs(ShoppingListActivity.this))));
                }
            }

            @Override
            protected void onPostExecute() {
                findViewById(R.id.empty_text).setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
                list.setAdapter(new ArrayAdapter<>(ShoppingListActivity.this, android.R.layout.simple_list_item_1, lines));
            }
        }.execute();
    }
}
