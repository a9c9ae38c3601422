// CustomFragment: the base of the app's fragments: the preferences, the shared dashboard data,
// the signed-in user, the wait dialog, and the lead, Aadhaar and payment callbacks the screens share.
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.presenter.view.BaseView
import app.presenter.view.CustomOrderView
import app.presenter.view.UserCategoryView
import app.ui.binding.PaymentsBinding
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.tornevo.core.viewmodel.DashboardViewModel
import logging.ErrorLogger

/**
 * Base of the app's fragments. A fragment of it is a presenter view (BaseView) and takes part in
 * the payment flow (CustomOrderView); it implements startPayment, the step that hands an order to
 * its activity's checkout. Purchases themselves are not part of the app yet: nothing here buys
 * anything or marks anything bought.
 */
abstract class CustomFragment : Fragment(), CustomOrderView {

    /** The app's preferences, the file the view models keep their selections in. */
    val sharedPreferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    /** The tile configuration's preferences, where AppConfig stores TILES_CONFIG. */
    val tilesSharedPreferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences("tiles_prefs", Context.MODE_PRIVATE)
    }

    /** The dashboard's data, shared with the activity that fetched the configuration. */
    val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
    }

    /** The payment dialog's view model, handed to the payment flow. */
    val customPaymentViewModel: CustomPaymentViewModel by lazy {
        ViewModelProvider(this)[CustomPaymentViewModel::class.java]
    }

    /** The signed-in user. */
    val loginManager: LoginManager by lazy { LoginManager(sharedPreferences) }

    private var pleaseWaitDialog: ProgressLoader? = null

    override fun showPleaseWaitDialog() {
        val dialog = pleaseWaitDialog ?: ProgressLoader(requireActivity())
        pleaseWaitDialog = dialog
        dialog.show()
    }

    override fun dismissPleaseWaitDialog() {
        pleaseWaitDialog?.dismiss()
    }

    /** A fetch failed (its code is the action): the wait is over, and the failure is logged. */
    override fun setLayoutForNoResult(action: String) {
        dismissPleaseWaitDialog()
        ErrorLogger.log()
    }

    /** Signs the user out. */
    override fun logout() {
        loginManager.logout()
    }

    /** Hands the order to the hosting activity's checkout. */
    override fun razorPayCheckout(activity: Activity, customOrderModel: CustomOrderModel) {
        (requireActivity() as BaseView).razorPayCheckout(activity, customOrderModel)
    }

    /** Purchases are not part of the app yet: no free purchase is ever added. */
    override fun addedFreePurchase() {
    }

    /** Purchases are not part of the app yet: no payment result arrives to check. */
    override fun checkResult(result: String, token: String, amount: Int, currency: String) {
    }

    /** Purchases are not part of the app yet: a free purchase is not started. */
    override fun initiateFreePurchase(courseModel: CourseModel, packageId: String, packageName: String) {
    }

    /** Purchases are not part of the app yet: no payment QR code is made. */
    override fun qrCodeCreated() {
    }

    /** A payment went through: the wait is over. */
    override fun paymentSuccessful() {
        dismissPleaseWaitDialog()
    }

    /** Fetches the app categories for a fragment that shows them. */
    open fun callUserAppCategory() {
        dashboardViewModel.getAppCategories(this as UserCategoryView)
    }

    open fun showProgressBar() {
        showPleaseWaitDialog()
    }

    open fun dismissProgressBar() {
        dismissPleaseWaitDialog()
    }

    /** Records a lead that names no item; a screen that records none overrides it. */
    open fun insertLead(message: String) {
        insertLead(message, 0, 0)
    }

    /** Records a lead: what the user did (message), on an item of itemType with the id itemId. */
    fun insertLead(message: String, itemType: Int, itemId: Int) {
        dashboardViewModel.postDemoLeads(itemId.toString(), itemType.toString(), message)
    }

    /**
     * Opens an Aadhaar-mandatory course through aadhaarVerified once the user's Aadhaar is
     * verified (AADHAAR_VERIFIED); until then tells the user to verify it first.
     */
    fun checkForAadhaarVerification(courseModel: CourseModel) {
        if (sharedPreferences.getBoolean("AADHAAR_VERIFIED", false)) {
            aadhaarVerified(courseModel)
        } else {
            Toast.makeText(requireContext(), "Verify your Aadhaar to open this course", Toast.LENGTH_SHORT).show()
        }
    }

    /** The user's Aadhaar is verified for the course: remembers it for the next course. */
    open fun aadhaarVerified(courseModel: CourseModel) {
        sharedPreferences.edit().putBoolean("AADHAAR_VERIFIED", true).apply()
    }

    /** Shows on the payment sheet whether the coupon gave a discount. */
    fun setDiscountView(binding: PaymentsBinding, discountModel: DiscountModel?, requestModel: DiscountRequestModel?) {
        binding.couponMessage.text = if (discountModel != null) "Coupon applied" else "This coupon can't be applied"
        binding.couponMessage.visibility = View.VISIBLE
    }
}
