/*
 * Pagination callback for ReviewFragment that requests the next 10 reviews at the fragment's
 * pageOffset while fewer than totalCount have been loaded. It needs the review id from argument
 * "15"; without the arguments or the id, nothing loads.
 */
package app.profileedit;

import android.os.Bundle;

import ui.recycler.ScrollListener;

public final class ReviewPageListener implements ScrollListener {
    public final ReviewFragment fragment;

    public ReviewPageListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItems) {
        ReviewFragment review = fragment;
        // pageOffset only grows when handleState receives a non-empty page.
        if (review.totalCount > review.pageOffset) {
            Bundle arguments = review.getArguments();
            if (arguments != null) {
                String reviewId = arguments.getString("15");
                if (reviewId != null) {
                    ReviewFragment review1 = fragment;
                    review1.getViewModel().reviewList(reviewId, 10, review1.pageOffset);
                }
            }
        }
    }
}
