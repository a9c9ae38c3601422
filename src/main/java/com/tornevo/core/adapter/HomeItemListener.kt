// HomeItemListener: what an offer card on the home screen reports when dismissed.
package com.tornevo.core.adapter

import com.tornevo.core.model.MarketingNotification

/** Told when the user dismisses an offer card. */
interface HomeItemListener {
    fun deleteItem(marketingNotification: MarketingNotification)
}
