// HomeAdapterListener: what a test series card on the home screen reports when bought.
package com.tornevo.core.adapter

import com.tornevo.core.model.TestSeriesModel

/** Told when the user chooses to buy a test series. */
interface HomeAdapterListener {
    fun startPayment(testSeriesModel: TestSeriesModel?)
}
