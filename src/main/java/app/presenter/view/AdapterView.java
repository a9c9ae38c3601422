/*
 * Adds one no-argument, no-result callback, setupAdapter, to the BaseView contract.
 */
package app.presenter.view;

public interface AdapterView extends BaseView {
    void setupAdapter();
}
