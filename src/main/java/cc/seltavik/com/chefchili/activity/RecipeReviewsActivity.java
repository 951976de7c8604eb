/*
 * Shows the reviews of one recipe and, for a signed-in user, a card holding their own review that
 * switches between a read-only view and an edit form. A ReviewViewModel supplies two LiveData
 * streams: all reviews for the recipe, listed without the user's own, and the user's review, kept
 * in ownReview. showOwnReview draws the card from ownReview and is called after every change to
 * it. Saving goes through UserSession and closes the screen with a result, while deleting sets a
 * result and keeps the screen open. Guests see only the list.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.RecipeReviewItemBinding;
import app.databinding.ReviewsBinding;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import d3.ReviewViewModel;
import q2.UserReview;

/**
 * The reviews of the recipe term_id (term_name): the signed-in user's own review to write, edit or
 * delete (intent_for_review_edit: the user came to edit it), and the other cooks' reviews, newest
 * first. The recipe screen opens it (request 1888); a saved review returns is_recipe_refreshed, a
 * deleted one is_recipe_review_deleted, so it reloads its reviews.
 */
public class RecipeReviewsActivity extends NavigationBaseActivity {

    private ReviewsBinding binding;
    private int recipeId;
    /**
     * Null before the user's review arrives, when they have none and after a delete; showOwnReview
     * then always shows the form.
     */
    private UserReview ownReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_reviews);
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(getIntent().getStringExtra("term_name"));
        loadBannerAd();
        // Defaults to 0 when term_id is absent.
        recipeId = getIntent().getIntExtra("term_id", 0);
        binding.otherReviewsList.setLayoutManager(new LinearLayoutManager(this));

        ReviewViewModel reviews = new ViewModelProvider(this).get(ReviewViewModel.class);
        // Observing with this activity as owner stops updates once it is destroyed.
        reviews.getReviews(recipeId).observe(this, this::showReviews);
        // Guests leave here, so none of the card's listeners or the own-review observer are set up
        // for them.
        if (UserSession.isGuest()) {
            binding.rateAppText.setVisibility(View.GONE);
            binding.userReviewLayout.setVisibility(View.GONE);
            return;
        }
        AppUtils.loadUserImage(this, binding.currentUserImage, R.drawable.user_default, true);
        binding.editUserReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters, so typing "Great" shows 5/500.
                binding.tvCounterDescription.setText(s.length() + "/500");
            }
        });
        // Covers the empty start; later, setText in showOwnReview fires the watcher, so the
        // counter also matches a loaded comment.
        binding.tvCounterDescription.setText("0/500");
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        // Cancel returns to the read-only card; it is only visible once a review exists.
        binding.cancelEdit.setOnClickListener(v -> showOwnReview(false));
        binding.edit.setOnClickListener(v -> showOwnReview(true));
        binding.delete.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage(R.string.delete_review_msg)
                .setPositiveButton(R.string.delete_text, (dialog, id) -> deleteOwnReview())
                .setNegativeButton(R.string.cancel, null).show());
        // Shows the form until the user's review has loaded.
        showOwnReview(true);
        reviews.getUserReview(recipeId, UserSession.getCurrentUser()).observe(this, own -> {
            ownReview = own;
            // Each emission redraws the card and refills the form from the stored review,
            // replacing anything typed; intent_for_review_edit opens it in the form.
            showOwnReview(getIntent().getBooleanExtra("intent_for_review_edit", false));
        });
    }

    /** The user's own review as others see it, or in its form (editing, or while there is none). */
    private void showOwnReview(boolean editing) {
        // A missing review always means the form: showOwnReview(false) with ownReview null still
        // edits.
        editing |= ownReview == null;
        binding.editReviewLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.viewReviewLayout.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.cancelEdit.setVisibility(ownReview == null ? View.GONE : View.VISIBLE);
        // A new review starts at 0 stars and an empty comment.
        binding.editUserRate.setRating(ownReview == null ? 0 : ownReview.getRating());
        binding.editUserReview.setText(ownReview == null ? "" : ownReview.getComment());
        if (ownReview != null) {
            // A blank stored name falls back to the generic user label.
            binding.currentUserName.setText(AppUtils.isNullOrEmpty(ownReview.getUserName())
                    ? getString(R.string.chefchili_user_text) : ownReview.getUserName());
            AppUtils.tintRatingBar(this, binding.viewUserRate, ownReview.getRating());
            binding.viewUserRate.setRating(ownReview.getRating());
            // getCreatedTime is used as milliseconds since the epoch.
            binding.reviewDate.setText(AppUtils.getDateFormat(this).format(new Date(ownReview.getCreatedTime())));
            binding.currentUserReview.setText(ownReview.getComment());
            binding.currentUserReview.setVisibility(AppUtils.isNullOrEmpty(ownReview.getComment())
                    ? View.GONE : View.VISIBLE);
        }
    }

    /** The other cooks' reviews: the user's own shows in its card above them. */
    private void showReviews(List<UserReview> reviews) {
        List<UserReview> others = new ArrayList<>();
        for (UserReview review : reviews) {
            // A guest sees every review; a signed-in user's own is left out by user id because the
            // card above shows it.
            if (UserSession.isGuest() || !UserSession.getUserId().equals(review.getUserId())) {
                others.add(review);
            }
        }
        // The progress bar goes away on the first emission, even an empty one.
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyText.setVisibility(others.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built for every emission.
        binding.otherReviewsList.setAdapter(new ReviewAdapter(others));
    }

    private void onSubmitClick(View view) {
        // A rating below one star, including the untouched 0, is refused before the network is
        // checked.
        if (binding.editUserRate.getRating() < 1) {
            AppUtils.showToast(this, R.string.review_rating_needed);
        } else if (AppUtils.checkNetwork(this, true)) {
            // Disabled until the save reports back, so one tap sends one save.
            view.setEnabled(false);
            UserSession.saveReview(this, recipeId, binding.editUserRate.getRating(),
                    binding.editUserReview.getText().toString().trim(), saved -> {
                        view.setEnabled(true);
                        if (saved) {
                            // The caller reads is_recipe_refreshed to reload, so the screen closes
                            // right after a save.
                            setResult(RESULT_OK, new Intent().putExtra("is_recipe_refreshed", true));
                            finish();
                        } else {
                            AppUtils.showToast(this, R.string.review_save_fail);
                        }
                    });
        }
    }

    private void deleteOwnReview() {
        if (AppUtils.checkNetwork(this, true)) {
            UserSession.deleteReview(ownReview.getReviewId(), deleted -> {
                if (deleted) {
                    // Cleared here rather than waiting for the observer, so the empty form shows
                    // at once.
                    ownReview = null;
                    showOwnReview(true);
                    // The result is set but the screen stays open, so the user can write a new
                    // review.
                    setResult(RESULT_OK, new Intent().putExtra("is_recipe_review_deleted", true));
                } else {
                    AppUtils.showToast(this, R.string.review_delete_fail);
                }
            });
        }
    }

    /** One row a review: the cook's picture, name, date, stars and comment. */
    private static class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {

        /**
         * Used as given; each emission builds a new adapter with its own list.
         */
        private final List<UserReview> reviews;

        ReviewAdapter(List<UserReview> reviews) {
            this.reviews = reviews;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RecipeReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            UserReview review = reviews.get(position);
            RecipeReviewItemBinding row = holder.row;
            Context context = row.getRoot().getContext();
            // userType 1 marks a guest reviewer: the name becomes the guest label and the flag
            // goes to the image loader.
            boolean guest = review.getUserType() == 1;
            AppUtils.loadUserImage(context, guest, review.getUserName(), review.getUserPhoto(), row.avatarImage,
                    R.drawable.user_default, true, false);
            row.nameText.setText(guest ? context.getString(R.string.sign_in_guest_text) : review.getUserName());
            row.dateText.setText(AppUtils.getDateFormat(context).format(new Date(review.getCreatedTime())));
            // The bar is tinted for the rating before the rating is set.
            AppUtils.tintRatingBar(context, row.ratingBar, review.getRating());
            row.ratingBar.setRating(review.getRating());
            row.commentText.setText(review.getComment());
            row.commentText.setVisibility(AppUtils.isNullOrEmpty(review.getComment()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return reviews.size();
        }

        static class Holder extends RecyclerView.ViewHolder {

            private final RecipeReviewItemBinding row;

            Holder(RecipeReviewItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
