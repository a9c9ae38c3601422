/*
 * Receives stock companies as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface StockCompaniesView extends BaseView {
    void setStockCompanies(List data);
}
