/*
 * Receives products, a loading flag, a pin code status with a reason, and a kill signal.
 */
package app.presenter.view;

import java.util.List;

public interface ProductsView extends BaseView {
    void kill();
    void loadingData(boolean load);
    void pinCodeStatus(Boolean codeStatus, String reason);
    void setProducts(List data);
}
