/*
 * Adds a single no-argument close callback to the BaseView contract.
 */
package app.presenter.view;

public interface CloseableView extends BaseView {
    void close();
}
