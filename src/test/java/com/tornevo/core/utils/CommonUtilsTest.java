package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.ConfigurationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void formatTitleCapitalisesEachWordAndFormatNameLowersTheRest() {
        assertEquals("Live Classes", CommonUtils.formatTitle("  live   classes "));
        assertEquals("JEE Mains", CommonUtils.formatTitle("JEE mains"));
        assertEquals("Asha Rao", CommonUtils.formatName("aSHA rAO"));
        assertEquals("", CommonUtils.formatTitle(null));
        assertEquals("", CommonUtils.formatName("   "));
    }

    @Test
    public void emptyMeansNullOrNoCharactersOrNoItems() {
        assertTrue(CommonUtils.isNullOrEmpty((String) null));
        assertTrue(CommonUtils.isNullOrEmpty(""));
        assertFalse(CommonUtils.isNullOrEmpty(" "));
        assertTrue(CommonUtils.isNullOrEmpty((List<?>) null));
        assertTrue(CommonUtils.isNullOrEmpty(Collections.emptyList()));
        assertFalse(CommonUtils.isNullOrEmpty(Collections.singletonList("a")));
    }

    @Test
    public void subscriptionIsFetchedOnlyForASignedInUserWithTheFeatureOn() {
        Context app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.init(app);
        AppConfig.INSTANCE.setConfiguration(new Gson().fromJson(
                "{\"basic\":{\"TEST_PASS_SUBSCRIPTION_ENABLED\":\"1\"}}", ConfigurationModel.class));
        try {
            assertFalse(CommonUtils.isUserLoggedIn());
            assertFalse(CommonUtils.isSubscriptionFetchAllowed());
            app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("USER_ID", "42").commit();
            assertTrue(CommonUtils.isUserLoggedIn());
            assertTrue(CommonUtils.isSubscriptionFetchAllowed());
        } finally {
            AppConfig.INSTANCE.setConfiguration(null);
        }
    }

    @Test
    public void openUrlViewsTheLinkAndOpenUrlExternallyInsistsOnABrowser() {
        Activity activity = Robolectric.setupActivity(WebViewActivity.class);
        CommonUtils.openUrl(activity, "fb://page/1");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("fb://page/1"), view.getData());

        CommonUtils.openUrlExternally(activity, "https://example.com/");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/"), browser.getData());
        assertEquals(Uri.parse("https:"), browser.getSelector().getData());
    }
}
