/*
 * Declares no methods of its own, so implementers owe only the BaseView callbacks.
 */
package app.presenter.view;

public interface GenericView extends BaseView {
}
