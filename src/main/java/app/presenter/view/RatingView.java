/*
 * Adds one no-argument callback that reports a submitted rating.
 */
package app.presenter.view;

public interface RatingView extends BaseView {
    void ratingSubmitted();
}
