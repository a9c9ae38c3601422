/*
 * Receives FAQ entries as one raw List callback.
 */
package app.presenter.view;

import java.util.List;

public interface FaqView extends BaseView {
    void setFAQs(List data);
}
