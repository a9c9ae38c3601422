package app.presenter.view;

/**
 * Not a BaseView, and the position is passed as an int.
 */
public interface VideoPositionView {
    void setVideoPosition(int pos);
}
