/*
 * Adds one no-argument setSlider callback to the BaseView contract.
 */
package app.presenter.view;

public interface SliderView3 extends BaseView {
    void setSlider();
}
