/*
 * Receives results as a raw List, or a no-result signal.
 */
package app.presenter.view;

import java.util.List;

public interface ResultsView extends BaseView {
    void setResults(List data);
    void noResult();
}
