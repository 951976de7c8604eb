package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.seltavik.cc.chinese.R;

import java.util.List;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import d3.ReviewViewModel;
import q2.UserReview;

/**
 * The reviews of the recipe term_id (term_name), newest first, and the signed-in user's own
 * review to write or edit (intent_for_review_edit: the user came to edit it). The recipe screen
 * opens it (request 1888); a saved review returns is_recipe_refreshed, so it reloads its reviews.
 */
public class RecipeReviewsActivity extends NavigationBaseActivity {

    private int recipeId;
    private RatingBar ratingInput;
    private EditText commentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_reviews);
        setupToolbar(getIntent().getStringExtra("term_name"), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
        recipeId = getIntent().getIntExtra("term_id", 0);
        ratingInput = findViewById(R.id.review_rating_input);
        commentInput = findViewById(R.id.review_comment_input);

        ReviewViewModel reviews = new ViewModelProvider(this).get(ReviewViewModel.class);
        reviews.getReviews(recipeId).observe(this, this::showReviews);
        if (UserSession.isGuest()) {
            findViewById(R.id.review_form).setVisibility(View.GONE);
            return;
        }
        reviews.getUserReview(recipeId, UserSession.getCurrentUser()).observe(this, own -> {
            if (own != null) {
                ratingInput.setRating(own.getRating());
                commentInput.setText(own.getComment());
            }
        });
        if (getIntent().getBooleanExtra("intent_for_review_edit", false)) {
            commentInput.requestFocus();
        }
        findViewById(R.id.submit_review).setOnClickListener(this::onSubmitClick);
    }

    private void showReviews(List<UserReview> reviews) {
        StringBuilder text = new StringBuilder();
        for (UserReview review : reviews) {
            text.append(review.getUserType() == 1 ? getString(R.string.sign_in_guest_text) : review.getUserName())
                    .append(" · ").append(Math.round(review.getRating())).append("/5\n");
            if (!AppUtils.isNullOrEmpty(review.getComment())) {
                text.append(review.getComment()).append('\n');
            }
            text.append('\n');
        }
        ((TextView) findViewById(R.id.reviews_text)).setText(reviews.isEmpty() ? getString(R.string.no_reviews_yet)
                : text.toString().trim());
    }

    private void onSubmitClick(View view) {
        if (ratingInput.getRating() < 1) {
            AppUtils.showToast(this, R.string.review_rating_needed);
        } else if (AppUtils.checkNetwork(this, true)) {
            view.setEnabled(false);
            UserSession.saveReview(this, recipeId, ratingInput.getRating(), commentInput.getText().toString().trim(),
                    saved -> {
                        view.setEnabled(true);
                        if (saved) {
                            setResult(RESULT_OK, new Intent().putExtra("is_recipe_refreshed", true));
                            finish();
                        } else {
                            AppUtils.showToast(this, R.string.review_save_fail);
                        }
                    });
        }
    }
}
