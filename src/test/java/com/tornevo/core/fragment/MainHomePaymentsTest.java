/*
 * Robolectric tests of buying a test series from MainHomeFragment. Each test builds MainActivity
 * against the stub API server and passes a TestSeriesModel, read from stubs/data/test_series.json,
 * to startPayment. It then checks the dialog ShadowDialog recorded last, and the toasts that
 * follow. The coupon and pay helpers click views in that dialog and wait for the asynchronous
 * answer, which is either a coupon message or a toast. The paid result of Razorpay's Checkout and
 * of BillingClient is set per test through setPaidForTest, and stop resets both results and the
 * AppConfig configuration so no test sees another's state.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.fragment.MainHomeFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.stub.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Buying a test series from the home screen: the payment dialog, coupons, and the payment stand-ins' answers. */
@RunWith(RobolectricTestRunner.class)
public class MainHomePaymentsTest {

    private ActivityController<MainActivity> controller;
    private MainHomeFragment fragment;

    @Before
    public void start() throws Exception {
        // The stub listens on the port named by the api_base_url resource, so it is reached at the
        // same address the app is built to call.
        StubApiServer.startOnce(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        // setup() runs the activity through create, start and resume, so its home fragment is
        // attached before it is fetched below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (MainHomeFragment) MainHomeFragmentTest.home(controller.get());
    }

    @After
    public void stop() {
        // Null returns both payment results to unpaid, so a paid value set in one test does not
        // carry into the next.
        Checkout.setPaidForTest(null);
        BillingClient.setPaidForTest(null);
        controller.close();
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void aTestSeriesOpensTheDialogWithItsPricesAnOfflineOneTheFormAndAFreeOneNeedsNoCheckout() throws Exception {
        // Series 0 is a paid series: 299 against 499 is 200 off, and 200/499 is about 40.1%, which
        // the kicker shows as 40% off.
        Dialog dialog = buy(0);
        assertEquals("SSC CGL Mock Tests", text(dialog, R.id.paymentTitle));
        assertEquals("\u20B9299", text(dialog, R.id.paymentOfferPrice));
        assertEquals("\u20B9499", text(dialog, R.id.paymentPrice));
        assertEquals("40% off", text(dialog, R.id.paymentPriceKicker));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.couponLayout).getVisibility());

        // a free series turns coupons off, and its order of amount 0 is added without a checkout
        Dialog free = buy(1);
        assertEquals(View.GONE, free.findViewById(R.id.couponLayout).getVisibility());
        free.findViewById(R.id.payButton).performClick();
        awaitToast("Added to your purchases");

        // Clearing the recorded dialogs means getLatestDialog below can only return a dialog
        // opened by series 2's startPayment.
        ShadowDialog.reset();
        fragment.startPayment(series(2));
        assertEquals(OfflineTestFormActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        Dialog latest = ShadowDialog.getLatestDialog();
        // The result is null when no dialog opened, or when the dialog that opened has no pay
        // button. Either way, the offline series never offers checkout.
        assertNull(latest == null ? null : latest.findViewById(R.id.payButton));
    }

    @Test
    public void aKnownCouponShowsTheServersDiscountAndAnUnknownOneItsRefusal() throws Exception {
        Dialog dialog = buy(0);
        applyCoupon(dialog, "SAVE10");
        // The server's SAVE10 discount is a flat ₹30 here: 299 - 30 = 269, the offer price
        // asserted next.
        assertEquals("Coupon SAVE10 applied: \u20B930 off", text(dialog, R.id.couponMessage));
        assertEquals("\u20B9269", text(dialog, R.id.paymentOfferPrice));

        applyCoupon(dialog, "NOSUCHCODE");
        assertEquals("This coupon can't be applied", text(dialog, R.id.couponMessage));
        // After a refused code the price goes back to 299, so an earlier coupon's discount is not
        // kept.
        assertEquals("\u20B9299", text(dialog, R.id.paymentOfferPrice));
    }

    @Test
    public void payingEndsUnpaidUnlessTheTestSetsTheStandInToPaid() throws Exception {
        // Razorpay's checkout
        pay();
        awaitToast("Payment not completed");
        Checkout.setPaidForTest("pay_test_1");
        pay();
        awaitToast("Payment successful");

        // Play billing, for an app installed from Google Play
        controller.get().getPackageManager().setInstallerPackageName(controller.get().getPackageName(), "com.android.vending");
        pay();
        awaitToast("Payment not completed");
        BillingClient.setPaidForTest("play_token_1");
        pay();
        awaitToast("Payment successful");
    }

    private void pay() throws Exception {
        // Clearing toasts first means awaitToast only matches a toast raised by this payment.
        ShadowToast.reset();
        buy(0).findViewById(R.id.payButton).performClick();
    }

    private void applyCoupon(Dialog dialog, String code) {
        TextView message = dialog.findViewById(R.id.couponMessage);
        // The message is blanked before the click, so the wait for non-empty text catches the
        // answer for this code rather than the previous one.
        message.setText("");
        ((TextView) dialog.findViewById(R.id.couponCode)).setText(code);
        dialog.findViewById(R.id.applyCoupon).performClick();
        await(() -> message.getText().length() > 0);
    }

    /** Starts the payment of the stub's test series at index, as its buy button does, and returns the dialog. */
    private Dialog buy(int index) throws Exception {
        fragment.startPayment(series(index));
        return ShadowDialog.getLatestDialog();
    }

    private static TestSeriesModel series(int index) throws Exception {
        // The path is relative to the working directory. The file is parsed again on each call, so
        // every call returns a new model, and an index past the items array throws.
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs", "data", "test_series.json")), JsonObject.class);
        return new Gson().fromJson(data.getAsJsonArray("items").get(index), TestSeriesModel.class);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        // The wait ends once the latest toast equals the text. The assertion then repeats the
        // check, so a mismatch fails with both texts shown.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
