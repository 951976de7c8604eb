/*
 * The adapters shown here always pass 0 as requestCode and leave starting the intent to their
 * screen.
 */
package s2;

import android.content.Intent;

/** A list item asks its screen to start an intent; requestCode says how (see the screen). */
public interface IntentCallback {
    void onIntent(int requestCode, Intent intent);
}
