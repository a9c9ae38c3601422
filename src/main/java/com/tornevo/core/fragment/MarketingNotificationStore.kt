// MarketingNotificationStore: the offers on items not bought yet, as the app keeps them.
package com.tornevo.core.fragment

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.MarketingNotification

/**
 * The offers on items not bought yet, kept as a JSON list under MARKETING_NOTIFICATIONS in the
 * "yes_officer" preferences, where the home screen's offer slider reads them.
 */
class MarketingNotificationStore(context: Context) {

    private val preferences = context.getSharedPreferences("yes_officer", Context.MODE_PRIVATE)

    /** Removes the offer with this id, so the slider no longer shows it. */
    fun deleteItem(id: String?) {
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        val notifications: List<MarketingNotification> =
            Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type) ?: return
        preferences.edit()
            .putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications.filter { it.id != id }))
            .apply()
    }
}
