/*
 * Declares nothing beyond BaseView; the type alone marks the implementing view.
 */
package app.presenter.view;

public interface PlainView extends BaseView {
}
