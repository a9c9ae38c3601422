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
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.tornevo.core.viewmodel.DashboardViewModel
import logging.ErrorLogger

/**
 * Base of the app's fragments. A fragment of it is a presenter view (BaseView) and takes part in
 * the payment flow (CustomOrderView); it implements startPayment, the step that hands an order to
 * its activity's checkout, and shows how a purchase ended: a free purchase added, the checkout's
 * result, or a payment that went through.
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

    /** The wait dialog is the hosting activity's, so a fragment and its activity share one. */
    override fun showPleaseWaitDialog() {
        (requireActivity() as BaseView).showPleaseWaitDialog()
    }

    /** Dismisses the activity's wait dialog; a fragment no longer attached has none to dismiss. */
    override fun dismissPleaseWaitDialog() {
        (activity as? BaseView)?.dismissPleaseWaitDialog()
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

    /** A free order (amount 0) was added to the user's purchases. */
    override fun addedFreePurchase() {
        Toast.makeText(requireContext(), "Added to your purchases", Toast.LENGTH_SHORT).show()
    }

    /**
     * The checkout's answer for an order: "success" (token: the payment's id) completes the
     * payment; any other result is a payment not completed.
     */
    override fun checkResult(result: String, token: String, amount: Int, currency: String) {
        if (result == "success") {
            paymentSuccessful()
        } else {
            dismissPleaseWaitDialog()
            Toast.makeText(requireContext(), "Payment not completed", Toast.LENGTH_SHORT).show()
        }
    }

    /** No screen starts a free purchase this way: a free order ends in addedFreePurchase. */
    override fun initiateFreePurchase(courseModel: CourseModel, packageId: String, packageName: String) {
    }

    /** No payment QR code is made: orders are paid through the checkout or Play billing. */
    override fun qrCodeCreated() {
    }

    /** A payment went through: the wait is over, and the user is told. */
    override fun paymentSuccessful() {
        dismissPleaseWaitDialog()
        Toast.makeText(requireContext(), "Payment successful", Toast.LENGTH_SHORT).show()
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

    /**
     * Shows on the payment sheet what the coupon did: its discount and the price left to pay, or,
     * when the server refused it (no discountModel), the refusal and the price without a coupon.
     */
    fun setDiscountView(binding: PaymentsBinding, discountModel: DiscountModel?, requestModel: DiscountRequestModel?) {
        if (discountModel != null) {
            binding.couponMessage.text = "Coupon ${discountModel.couponCode} applied: \u20B9${discountModel.discount} off"
            binding.offerPrice.text = "\u20B9${discountModel.finalPrice}"
        } else {
            binding.couponMessage.text = "This coupon can't be applied"
            binding.offerPrice.text = "\u20B9${requestModel?.price}"
        }
        binding.couponMessage.visibility = View.VISIBLE
    }
}
