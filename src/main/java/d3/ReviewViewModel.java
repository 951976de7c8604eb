/*
 * Each method starts a Firestore query for one recipe's reviews and returns a new LiveData, which
 * the success listener fills on the main thread; a failed query never sets a value. toReview maps
 * every document, taking absent fields as 0.
 */
package d3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import q2.UserReview;

/**
 * A recipe's reviews from the backend (collection "recipe_reviews", one document per review with
 * its recipe_id): the user's own and the latest one. Each gets null when there is none. The
 * reviews and users this device reported (n2.AppDatabase) are left out of the others.
 */
public class ReviewViewModel extends ViewModel {

    private static Query reviews(int recipeId) {
        // Firestore compares by type, so recipe_id must be stored as a number for the int to
        // match.
        return FirebaseFirestore.getInstance().collection("recipe_reviews").whereEqualTo("recipe_id", recipeId);
    }

    public LiveData<UserReview> getUserReview(int recipeId, FirebaseUser user) {
        MutableLiveData<UserReview> review = new MutableLiveData<>();
        if (user == null) {
            review.setValue(null);
            return review;
        }
        // Only the first match is used, and unlike the other two methods, reported reviews are not
        // filtered here.
        reviews(recipeId).whereEqualTo("user_id", user.getUid()).get().addOnSuccessListener(found ->
                review.setValue(found.isEmpty() ? null : toReview(found.getDocuments().get(0))));
        return review;
    }

    public LiveData<UserReview> getLatestReview(int recipeId) {
        MutableLiveData<UserReview> review = new MutableLiveData<>();
        reviews(recipeId).get().addOnSuccessListener(found -> {
            DocumentSnapshot latest = null;
            for (DocumentSnapshot document : found.getDocuments()) {
                // Keeps the largest created_time. A missing time counts as 0, and on a tie the
                // earlier document in the result wins.
                if (!isReported(document) && (latest == null || time(document) > time(latest))) {
                    latest = document;
                }
            }
            review.setValue(latest == null ? null : toReview(latest));
        });
        return review;
    }

    /** Every review of the recipe, newest first. */
    public LiveData<List<UserReview>> getReviews(int recipeId) {
        MutableLiveData<List<UserReview>> reviews = new MutableLiveData<>();
        reviews(recipeId).get().addOnSuccessListener(found -> {
            List<UserReview> list = new ArrayList<>();
            for (DocumentSnapshot document : found.getDocuments()) {
                if (!isReported(document)) {
                    list.add(toReview(document));
                }
            }
            // Putting b before a gives newest first; the sort is stable, so equal times keep the
            // query's order.
            list.sort((a, b) -> Long.compare(b.getCreatedTime(), a.getCreatedTime()));
            reviews.setValue(list);
        });
        return reviews;
    }

    /** A review this device reported, or one by a user it reported, is not shown again. */
    private static boolean isReported(DocumentSnapshot document) {
        // Called inside the listeners, so the local lookup runs on the main thread, once per
        // document.
        return GlobalApplication.getDatabase().isReported(toReview(document));
    }

    private static long time(DocumentSnapshot document) {
        Long time = document.getLong("created_time");
        return time == null ? 0L : time;
    }

    private static UserReview toReview(DocumentSnapshot document) {
        Object rating = document.get("rating");
        // Rating is read as any Number, so a whole 4 stored as an integer and 4.5 stored as a
        // double both work. An absent rating, type or edit time gives 0.
        Long userType = document.getLong("user_type");
        Long edited = document.getLong("edited_time");
        return new UserReview(document.getId(), document.getString("user_id"), document.getString("user_email"),
                document.getString("user_name"), document.getString("user_photo"),
                userType == null ? 0 : userType.intValue(), rating instanceof Number ? ((Number) rating).floatValue() : 0f,
                document.getString("comment"), time(document), edited == null ? 0L : edited);
    }
}
