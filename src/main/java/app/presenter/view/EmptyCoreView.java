/*
 * Adds no methods to BaseView, so implementers meet only the base contract.
 */
package app.presenter.view;

public interface EmptyCoreView extends BaseView {
}
