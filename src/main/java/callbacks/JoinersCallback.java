/*
 * The list is a raw ArrayList, so receivers must cast each element themselves.
 */
package callbacks;

import java.util.ArrayList;

/** A community's joiners, as CommunityUserTaggingDto records. */
public interface JoinersCallback {
    void onLoaded(ArrayList list);

    void onFailed();
}
