/*
 * Adds an item-click callback, and a bookmark callback carrying id, type, name and a boolean flag.
 */
package app.presenter.view;

public interface BookmarkView extends BaseView {
    void onBookmarkClick(String itemId, String type, String itemName, boolean bookmark);

    void onItemClick(String itemId);
}
