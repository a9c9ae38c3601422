/*
 * Receives slider items as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface SliderView2 extends BaseView{
    void setSlider(List data);
}
