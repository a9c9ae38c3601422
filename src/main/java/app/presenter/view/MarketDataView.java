/*
 * Adds setters for market data. Raw lists carry search results, currencies, commodities, top
 * losers, top gainers and trending news. Typed models carry featured stocks and Sensex and Nifty
 * figures.
 */
package app.presenter.view;

import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;

import java.util.List;

public interface MarketDataView extends BaseView {
    void setSearchData(List searchDataModels);

    void setCurrencies(List currencyModels);

    void setFeaturedStocksData(FeatureStocksDataModel featureStocksDataModel);

    void setCommoditiesData(List commodityModels);

    void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel);

    void setTopLoosersData(List topLoosersModels);

    void setTopGainersData(List topGainersModels);

    void setTrendingNewsData(List trendingNewsDataModels);
}
