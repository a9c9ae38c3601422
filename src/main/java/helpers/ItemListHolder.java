package helpers;

import android.content.Context;

import config.ContentType;

/**
 * Holds the item list the user opened: which kind of content, its id, and whether it is bought.
 * It is kept in the app's preferences, where the item list screens that open next find it.
 */
public final class ItemListHolder {

    private final Context context;

    /** code: the caller's number for this list (the home screen passes 16); it changes nothing kept. */
    public ItemListHolder(Context context, int code) {
        this.context = context;
    }

    /**
     * Makes this the item list shown: isPurchased is "1" when the content is bought or free and
     * "0" when it is for sale, as the item list screens' "isPurchased" extra.
     */
    public void show(String isPurchased, ContentType type, String id) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("ITEM_LIST_TYPE", type.name())
                .putString("ITEM_LIST_ID", id)
                .putString("ITEM_LIST_IS_PURCHASED", isPurchased)
                .apply();
    }
}
