/*
 * The counts arrive in a map from a string key to an Integer.
 */
package callbacks;

import java.util.HashMap;

/** Hears a recipe's live counts: success false when they could not be read. */
public interface StatsCallback {
    void onResult(boolean success, HashMap<String, Integer> stats);
}
