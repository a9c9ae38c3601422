/*
 * Adds one callback that receives a like or dislike status as a String.
 */
package app.presenter.view;

public interface LikeDislikeView extends BaseView {
    void setLikeDislike(String status);
}
