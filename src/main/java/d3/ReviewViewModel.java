package d3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.List;

import q2.UserReview;

/**
 * A recipe's reviews from the backend (collection "recipe_reviews", one document per review with
 * its recipe_id): the user's own and the latest one. Each gets null when there is none.
 */
public class ReviewViewModel extends ViewModel {

    private static Query reviews(int recipeId) {
        return FirebaseFirestore.getInstance().collection("recipe_reviews").whereEqualTo("recipe_id", recipeId);
    }

    public LiveData<UserReview> getUserReview(int recipeId, FirebaseUser user) {
        MutableLiveData<UserReview> review = new MutableLiveData<>();
        if (user == null) {
            review.setValue(null);
            return review;
        }
        reviews(recipeId).whereEqualTo("user_id", user.getUid()).get().addOnSuccessListener(found ->
                review.setValue(found.isEmpty() ? null : toReview(found.getDocuments().get(0))));
        return review;
    }

    public LiveData<UserReview> getLatestReview(int recipeId) {
        MutableLiveData<UserReview> review = new MutableLiveData<>();
        reviews(recipeId).get().addOnSuccessListener(found -> {
            DocumentSnapshot latest = null;
            List<DocumentSnapshot> documents = found.getDocuments();
            for (DocumentSnapshot document : documents) {
                if (latest == null || time(document) > time(latest)) {
                    latest = document;
                }
            }
            review.setValue(latest == null ? null : toReview(latest));
        });
        return review;
    }

    private static long time(DocumentSnapshot document) {
        Long time = document.getLong("created_time");
        return time == null ? 0L : time;
    }

    private static UserReview toReview(DocumentSnapshot document) {
        Object rating = document.get("rating");
        Long userType = document.getLong("user_type");
        Long edited = document.getLong("edited_time");
        return new UserReview(document.getId(), document.getString("user_id"), document.getString("user_email"),
                document.getString("user_name"), document.getString("user_photo"),
                userType == null ? 0 : userType.intValue(), rating instanceof Number ? ((Number) rating).floatValue() : 0f,
                document.getString("comment"), time(document), edited == null ? 0L : edited);
    }
}
