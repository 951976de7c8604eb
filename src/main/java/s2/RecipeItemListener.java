/*
 * RelatedRecipesAdapter passes the row's current binding position, taken at the time of the tap.
 */
package s2;

import android.view.View;

/** A tap on an item of a list: its view and its position. */
public interface RecipeItemListener {

    void onItemClick(View view, int position);
}
