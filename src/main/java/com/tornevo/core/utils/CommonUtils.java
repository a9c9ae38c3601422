package com.tornevo.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.CoreApplication;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.SocialLinksModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers the home screens share: empty checks, title and name formatting, screen size, the
 * user's login state, and opening links, mail and share sheets.
 */
public final class CommonUtils {

    /** The app's preferences file and the key under which the signed-in user's id is kept. */
    private static final String PREFERENCES = "app_prefs";
    private static final String USER_ID = "USER_ID";

    private CommonUtils() {
    }

    /** True for null or ""; a text of spaces is not empty. */
    public static boolean isNullOrEmpty(@Nullable String text) {
        return text == null || text.isEmpty();
    }

    /** True for a null or empty list. */
    public static boolean isNullOrEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The app's string with this resource id. */
    public static String getStringResource(int id) {
        return CoreApplication.get().getString(id);
    }

    /**
     * A screen title: trimmed, one space between words, each word starting with a capital
     * ("live  classes" gives "Live Classes"; "JEE mains" gives "JEE Mains"). Null gives "".
     */
    public static String formatTitle(@Nullable String title) {
        return capitalizeWords(title, false);
    }

    /**
     * A person's name as the greeting shows it: each word capitalised and the rest in lower case
     * ("aSHA  rao " gives "Asha Rao"). Null gives "".
     */
    public static String formatName(@Nullable String name) {
        return capitalizeWords(name, true);
    }

    private static String capitalizeWords(@Nullable String text, boolean lowerRest) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            String rest = word.substring(1);
            out.append(word.substring(0, 1).toUpperCase(Locale.getDefault()))
                    .append(lowerRest ? rest.toLowerCase(Locale.getDefault()) : rest);
        }
        return out.toString();
    }

    /** A modifiable copy of the list; null gives an empty list. */
    public static <T> ArrayList<T> toArrayList(@Nullable List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The display's width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The display's height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** True on a large or extra-large screen (a tablet). */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True when a user is signed in: the app's preferences hold a user id. */
    public static boolean isUserLoggedIn() {
        return !isNullOrEmpty(CoreApplication.get()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(USER_ID, null));
    }

    /** True when the test pass subscription may be fetched: the feature is on and a user is signed in. */
    public static boolean isSubscriptionFetchAllowed() {
        return AppConfig.INSTANCE.isTestPassSubscriptionEnabled() && isUserLoggedIn();
    }

    /** Opens the link in the app that handles it (a browser, or e.g. the app a fb:// link names). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the link in a web browser, even where another installed app would claim it: the
     * handler is chosen as for a bare "https:" link, which only browsers take.
     */
    public static void openUrlExternally(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https:")));
        context.startActivity(intent);
    }

    /** Opens a new mail in the user's mail app. */
    public static void sendMail(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }

    /** Offers the app's store page to share with the apps that take text. */
    public static void shareApp(Context context) {
        shareText(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** Offers the text to share with the apps that take text. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }

    /** Lists the social links by name in a dialog; a tap opens that link. */
    public static void showSocialLinksDialog(Activity activity, List<SocialLinksModel> links) {
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> openUrl(activity, links.get(which).getLink()))
                .show();
    }
}
