/*
 * Adds a loading toggle, a popup ArrayList setter, a setter for an int rank and score, and a
 * top-scorer list setter.
 */
package app.presenter.view;

import java.util.ArrayList;
import java.util.List;

public interface LeaderboardView extends BaseView {
    void loading(boolean load);

    void setPopups(ArrayList popups);

    void setRank(int rank, int score);

    void setQuizTopScorers(List rankerModels);
}
