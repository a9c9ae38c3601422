/*
 * Receives pages of items as a raw List, paging requests by index and size, and API error text.
 */
package app.presenter.view;

import java.util.List;

public interface BytesView extends BaseView {
    void setBytes(List data);
    void loadMore(int pageIndex, int pageSize);
    void setLayoutForApiError(String error);
}
