/*
 * Serves as one callback object for many unrelated interfaces: the int kind chosen at construction
 * selects the behaviour, and target holds the object that behaviour casts and works on.
 * Constructors and factories set kind and target. Callbacks such as get, onFailure and onResponse
 * switch on kind, while most other methods simply cast target to the type they expect, so calling
 * one on an instance built for another purpose throws ClassCastException. The track-label helpers
 * share a Resources target: getTrackLabel and getLanguageLabel build text pieces and merge them
 * through joinNonEmpty. Other members run billing setup, crash breadcrumbs, database snapshots,
 * security provider lookup and a persisted device id.
 */
package app.handler;

import activityresult.ResultCallback;
import activityresult.ResultData;

import analytics.EventReceiver;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import billing.PlayBillingHelper;

import binding.Binding;

import breadcrumbs.BreadcrumbSource;

import builders.ParamsBuilder;

import collect.FixedList;
import collect.FixedListIterator;
import collect.FixedLists;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.tornevo.core.fragment.DispatchRunnable;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.PaymentHelper;
import com.google.android.exoplayer2.ui.P_2;
import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.l_2;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbu;
import com.journeyapps.barcodescanner.j_2;

import components.Dependency;

import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import crash.LogTask;
import crash.TaskAwait;
import crash.UncaughtExceptionTask;

import crypto.EnginePolicy;
import crypto.EngineSource;

import database.DatabaseFailure;
import database.NodeReference;
import database.Snapshot;
import database.ValueListener;

import db.Position;
import db.Source;

import di.Checks;

import events.EventLogger;

import factory.Factory;

import format.TrackFormat;

import http.AwaitHandle;
import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import inject.ValueProvider;

import iteration.ChildList;

import j$.util.Objects;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.DetailsListener;

import logging.ErrorLogger;

import mapping.ValueConverter;

import media.MimeUtil;
import media.Platform;

import org.json.JSONException;
import org.json.JSONObject;

import player.ControlState;

import provision.ProvisionSource;

import safety.CrashShield;

import scanner.ScanFeedback;

import settings.SettingsSource;

import support.ComponentHolder;
import support.ProductQuery;

import tasks.PurchasesQuery;

import tree.IndexedNode;
import tree.NamedNode;

import work.ProductDetailsQuery;
import work.TimeoutRunnable;

public final class MultiHandler implements EnginePolicy, ResultCallback, ResponseCallback, P_2, ValueProvider, com.journeyapps.barcodescanner.a_2, ProvisionSource, Binding, ValueListener, Continuation, EventReceiver, BreadcrumbSource, Factory {
    // Selects which of the merged behaviours this instance serves.
    public final int kind;
    /**
     * Runtime type depends on kind and on which constructor or factory set it; registerHandler and
     * createEventSender replace it after construction.
     */
    public Object target;

    /**
     * Kind 20 gets a fresh ThreadLocal and every other kind a CopyOnWriteArrayList, so target is
     * never null after this constructor.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target = new ThreadLocal();
                return;
            default:
                this.target = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Leaves target null; callers such as createEventSender assign it afterwards, and the boolean
     * only selects this overload.
     */
    public MultiHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    public static void pauseAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void releaseAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void resumeAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void startAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void stopAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void closeAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void cancelAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    public static void destroyAll() {
        for (MultiHandler handler : ErrorLogger.handlers) {
            handler.getClass();
        }
    }

    /**
     * Stores obj exactly as given, with no null check; CallbackRegistry builds its kind 0 handler
     * this way with itself as obj.
     */
    public MultiHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always kind 18, keeping only the text view as target.
     */
    public MultiHandler(RelativeLayout relativeLayout, TextView textView) {
        this.kind = 18;
        this.target = textView;
    }

    /**
     * Looks up the progress bar child by resource id before wrapping the view, so the view must be
     * a LinearLayout containing that child; when it is missing, the NullPointerException message
     * names the id's resource name.
     */
    public static MultiHandler bindProgressLayout(View view) {
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.c_2.d(2131363772, view);
        if (progressBar != null) {
            return new MultiHandler((LinearLayout) view, 17);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363772)));
    }

    /**
     * Same check as bindProgressLayout, but it requires the text view child and hands it to the
     * kind 18 constructor.
     */
    public static MultiHandler bindRelativeLayout(View view) {
        TextView textView = (TextView) com.bumptech.glide.c_2.d(2131362582, view);
        if (textView != null) {
            return new MultiHandler((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362582)));
    }

    // Reads the persisted anonymous device id, creating and storing one on first use.
    public static String getAnonymousDeviceId(Context context) {
        // Returns null at once while CrashShield lists EventLogger as a crashing class, so callers
        // must cope with a null id.
        if (!CrashShield.crashingClasses.contains(EventLogger.class)) {
            try {
                // Double-checked: the unlocked test skips the lock once the id is cached, and the
                // repeat test inside the lock stops two threads from each generating and storing a
                // different id.
                if (EventLogger.anonymousDeviceId == null) {
                    Object lock = EventLogger.lock;
                    synchronized (lock) {
                        // The assignment inside the condition loads any stored value into the
                        // static field; only when the preferences hold none is a new id made.
                        if (EventLogger.anonymousDeviceId == null
                                && (EventLogger.anonymousDeviceId = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                                .getString("anonymousAppDeviceGUID", null)) == null) {
                            // The new id is the literal two-letter prefix followed by a
                            // 36-character random UUID, and apply writes it to preferences without
                            // waiting for the disk write.
                            EventLogger.anonymousDeviceId = "XZ" + UUID.randomUUID().toString();
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                                    .putString("anonymousAppDeviceGUID", EventLogger.anonymousDeviceId).apply();
                        }
                    }
                }
                return EventLogger.anonymousDeviceId;
            } catch (Throwable throwable) {
                // Any failure is handed to CrashShield with EventLogger as the class and yields
                // null instead of propagating.
                CrashShield.handleThrowable(throwable, EventLogger.class);
                return null;
            }
        }
        return null;
    }

    public static MultiHandler createEventSender(Context context) {
        // Kind 13 with an EventLogger target; sendEvent relies on that target type.
        MultiHandler handler = new MultiHandler(13, false);
        handler.target = new EventLogger(context, null);
        return handler;
    }

    @Override
    public final void registerHandler(BreadcrumbHandler breadcrumbHandler) {
        // onEvent reads this handler later and ignores events while target is null.
        this.target = breadcrumbHandler;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    @Override
    public final void onResult(Object result) {
        ((ProxyBillingActivityV2) this.target).zza((ResultData) result);
    }

    @Override
    public final void e(List list) {
    }

    @Override
    public final void f(com.journeyapps.barcodescanner.b_2 result) {
        ((j_2) this.target).b.pause();
        // Field b's pause runs first; feedback plays under the feedback object's own lock and only
        // when its enabled flag is set; then a DispatchRunnable carrying this handler and the
        // result goes to j.post, so the result is handled later rather than inside this call.
        ScanFeedback feedback = ((j_2) this.target).i;
        synchronized (feedback) {
            if (feedback.enabled) {
                feedback.play();
            }
        }
        ((j_2) this.target).j.post(new DispatchRunnable(4, this, result));
    }

    /**
     * Puts the language's display name, first code point upper-cased, before any role text from
     * describeTrackFlags; when both are empty it falls back to format.label, then to an empty
     * string. An empty or "und" language gives no name, e.g. "fr" under an English display locale
     * gives "French".
     */
    public final String getLanguageLabel(TrackFormat format) {
        String displayName;
        String language = format.language;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            int sdkInt = Platform.sdkInt;
            // From API 21 the value is parsed as a BCP 47 tag, so "pt-BR" keeps its region; older
            // levels treat the whole string as a language code.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            // Below API 24 the default locale is used for display.
            if (sdkInt >= 24) {
                displayLocale = l_2.B();
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(displayName)) {
                displayName = "";
            } else {
                try {
                    // Offset of the second code point, so a surrogate pair at the start is
                    // upper-cased as one unit; e.g. "français" becomes "Français".
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
        String label = joinNonEmpty(displayName, describeTrackFlags(format));
        if (TextUtils.isEmpty(label)) {
            String fallbackLabel = format.label;
            return !TextUtils.isEmpty(fallbackLabel) ? fallbackLabel : "";
        }
        return label;
    }

    @Override
    public final Object get() {
        // Kind 12 returns target unchanged; kind 15 expects another MultiHandler wrapping a
        // Context and returns that context's package name, throwing if it is null; every other
        // kind reads the component from a ComponentHolder target and checks it is non-null.
        switch (this.kind) {
            case 12:
                return this.target;
            case 15:
                String packageName = ((Context) ((MultiHandler) this.target).target).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                Dependency dependency = (Dependency) ((ComponentHolder) this.target).component;
                Checks.ensureNotNull(dependency);
                return dependency;
        }
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        // Events are dropped while no breadcrumb handler is registered.
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.target;
        if (breadcrumbHandler != null) {
            try {
                // The JSON from bundleToJson gets the "$A$:" prefix and is submitted as a LogTask
                // on the controller's worker, stamped with milliseconds since core.startTime; a
                // JSONException drops the event silently.
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                CrashCore core = breadcrumbHandler.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();
                controller.worker.submit(new LogTask(controller, elapsed, breadcrumb));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final boolean j() {
        // Reports the enabled flag of the ControlState target.
        return ((ControlState) this.target).enabled;
    }

    // Tries the preferred security providers in order and returns the first engine that can be created.
    @Override
    public final Object obtain(String algorithm) throws GeneralSecurityException {
        // Array order fixes preference: the first provider that is installed and creates the
        // engine wins.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            // Providers not installed on this device are skipped; if none are, the loop never runs
            // and the exception below has a null cause.
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            Provider candidate = (Provider) iterator.next();
            try {
                return ((EngineSource) this.target).create(algorithm, candidate);
            } catch (Exception e) {
                // Only the first failure is kept as the cause, so the reported cause comes from
                // the most preferred provider that was tried.
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }

    @Override
    public final void onCancelled(DatabaseFailure failure) {
        ((MutableLiveData) this.target).setValue(null);
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        // Each child is converted to a DoubtsModel and given its key as id, and only models with
        // approval flag 0 are kept; e.g. children flagged 0, 1, 0 keep the first and third.
        ArrayList doubts = new ArrayList();
        ChildList children = snapshot.children();
        while (((Iterator) children.iterator).hasNext()) {
            NamedNode child = (NamedNode) ((Iterator) children.iterator).next();
            NodeReference reference = ((Snapshot) children.snapshot).reference.child(child.key.name);
            DoubtsModel model = (DoubtsModel) ValueConverter.convert(DoubtsModel.class, IndexedNode.from(child.node).node.getValue());
            model.setDoubtId(reference.getKey());
            if (model.getApprovalFlag() == 0) {
                doubts.add(model);
            }
        }
        ErrorLogger.record();
        // Reverses the collected order so the last kept child comes first; e.g. children A, B, C
        // publish as C, B, A.
        Collections.reverse(doubts);
        ((MutableLiveData) this.target).setValue(doubts);
    }

    @Override
    public final void onFailure(HttpCall call, Throwable throwable) {
        // Kind 4 shows the failure message in a long toast using the PaymentHelper's context;
        // other kinds pass the throwable and the AwaitHandle target to l_2.u.
        switch (this.kind) {
            case 4:
                Toast.makeText(((PaymentHelper) this.target).context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                break;
            default:
                l_2.u((AwaitHandle) this.target, throwable);
                break;
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        // Only kinds other than 4 forward the response, with the AwaitHandle target, to l_2.s.
        switch (this.kind) {
            case 4:
                break;
            default:
                l_2.s((AwaitHandle) this.target, response);
                break;
        }
    }

    /**
     * Requires an EventLogger target, as createEventSender sets; other targets throw
     * ClassCastException.
     */
    public final void sendEvent(Bundle bundle, String name) {
        ((EventLogger) this.target).logEvent(bundle, name);
    }

    /**
     * Builds an object holding the event name and a nested object with one entry per bundle key;
     * e.g. name "buy" and item=3 give {"name":"buy","parameters":{"item":3}}. Android's
     * JSONObject.put drops a key whose value is null and throws JSONException for NaN or infinite
     * numbers.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        Iterator<String> iterator = bundle.keySet().iterator();
        JSONObject parameters = new JSONObject();
        while (iterator.hasNext()) {
            String key = iterator.next();
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Adds a localized string for each set role bit in fixed order, bit 2, then 4, then 8, then
     * any bit of mask 1088, merged by joinNonEmpty; e.g. flags 6 give the first two strings
     * combined, and flags 0 or 1 give "".
     */
    public final String describeTrackFlags(TrackFormat format) {
        int roleFlags = format.roleFlags;
        String roles = (roleFlags & 2) != 0 ? ((Resources) this.target).getString(2132017676) : "";
        int flags = format.roleFlags;
        if ((flags & 4) != 0) {
            roles = joinNonEmpty(roles, ((Resources) this.target).getString(2132017679));
        }
        if ((flags & 8) != 0) {
            roles = joinNonEmpty(roles, ((Resources) this.target).getString(2132017678));
        }
        return (flags & 1088) != 0 ? joinNonEmpty(roles, ((Resources) this.target).getString(2132017677)) : roles;
    }

    public final String getTrackLabel(TrackFormat format) {
        // Type comes from the sample MIME type first; -1 means unknown and triggers the codec and
        // field checks below.
        int trackType = MimeUtil.trackTypeOf(format.sampleMimeType);
        if (trackType == -1) {
            String codecs = format.codecs;
            if (MimeUtil.videoTypeOf(codecs) != null) {
                trackType = 2;
            } else {
                // If codecs match neither lookup, a known width or height gives 2 before audio
                // fields are checked, then a known channel count or sample rate gives 1; e.g.
                // width 1280 with height -1 gives 2, and all four fields -1 leave -1.
                trackType = MimeUtil.audioTypeOf(codecs) != null ? 1 : (format.width == -1 && format.height == -1) ? (format.channelCount == -1 && format.sampleRate == -1) ? -1 : 1 : 2;
            }
        }
        Resources resources = (Resources) this.target;
        String label;
        if (trackType == 2) {
            String flagsLabel = describeTrackFlags(format);
            int width = format.width;
            int height = format.height;
            // Resolution appears only when both dimensions are known; bitrate is passed in
            // millions, e.g. 2500000 becomes 2.5.
            String resolution = (width != -1 && height != -1) ? resources.getString(2132017675, Integer.valueOf(width), Integer.valueOf(height)) : "";
            int bitrate = format.bitrate;
            String bitrateLabel = bitrate != -1 ? resources.getString(2132017673, Float.valueOf(bitrate / 1000000.0f)) : "";
            label = joinNonEmpty(flagsLabel, resolution, bitrateLabel);
        } else if (trackType == 1) {
            String languageLabel = getLanguageLabel(format);
            int channelCount = format.channelCount;
            String channels = "";
            // Counts 1, 2, 6 or 7, and 8 each have their own string; any other positive count,
            // e.g. 3 or 4, uses a generic one; zero and negatives add nothing.
            if (channelCount != -1 && channelCount >= 1) {
                channels = channelCount != 1 ? channelCount != 2 ? (channelCount == 6 || channelCount == 7) ? resources.getString(2132017687) : channelCount != 8 ? resources.getString(2132017686) : resources.getString(2132017688) : resources.getString(2132017685) : resources.getString(2132017674);
            }
            int bitrate = format.bitrate;
            String bitrateLabel = bitrate != -1 ? resources.getString(2132017673, Float.valueOf(bitrate / 1000000.0f)) : "";
            label = joinNonEmpty(languageLabel, channels, bitrateLabel);
        } else {
            label = getLanguageLabel(format);
        }
        if (label.length() != 0) {
            return label;
        }
        // When every part is empty, a fixed resource string is returned instead.
        return resources.getString(2132017689);
    }

    // Once connected, queries the two in-app course products and then the existing purchases.
    public final void handleBillingResult(com.android.billingclient.api.d_2 billingResult) {
        PlayBillingHelper playBillingHelper = (PlayBillingHelper) this.target;
        // The wait dialog closes before any branch, so it is dismissed on success and on every
        // error code.
        playBillingHelper.activity.dismissPleaseWaitDialog();
        // Codes -3 and -1 show fixed messages, 0 starts the queries, and any other code passes
        // billingResult.b to playBillingMessage.
        switch (billingResult.a) {
            case -3:
                playBillingHelper.view.playBillingMessage("Service Timeout");
                return;
            case -1:
                playBillingHelper.view.playBillingMessage("Service Disconnected");
                return;
            case 0:
                ParamsBuilder paramsBuilder = new ParamsBuilder(26, false);
                com.android.billingclient.api.h firstBuilder = new com.android.billingclient.api.h();
                firstBuilder.a = "course_one";
                firstBuilder.b = "inapp";
                com.android.billingclient.api.i_2 firstProduct = firstBuilder.a();
                com.android.billingclient.api.h secondBuilder = new com.android.billingclient.api.h();
                secondBuilder.a = "course_two";
                secondBuilder.b = "inapp";
                FixedList products = FixedLists.of(firstProduct, secondBuilder.a());
                if (products == null || products.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
                HashSet productTypes = new HashSet();
                FixedListIterator productIterator = products.listIterator(0);
                while (productIterator.hasNext()) {
                    com.android.billingclient.api.i_2 product = (com.android.billingclient.api.i_2) productIterator.next();
                    // Values of product.b equal to "play_pass_subs" are not counted; more than one
                    // distinct remaining value throws, so both products must share "inapp".
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.products = zzai.zzj(products);
                ProductQuery productQuery = new ProductQuery(paramsBuilder);
                DetailsListener detailsListener = new DetailsListener(playBillingHelper, 5);
                com.android.billingclient.api.b_2 client = playBillingHelper.billingClient;
                // Each failure branch reports through client.f and then calls
                // detailsListener.onResult with an empty list, so the listener gets a result
                // instead of no callback.
                if (!client.a()) {
                    com.android.billingclient.api.d_2 disconnected = com.android.billingclient.api.n_2.j;
                    client.f(com.android.billingclient.api.l_2.a(2, 7, disconnected));
                    detailsListener.onResult(disconnected, new ArrayList());
                } else if (!client.p) {
                    zzb.zzk("BillingClient", "Querying product details is not supported.");
                    com.android.billingclient.api.d_2 unsupported = com.android.billingclient.api.n_2.o;
                    client.f(com.android.billingclient.api.l_2.a(20, 7, unsupported));
                    detailsListener.onResult(unsupported, new ArrayList());
                } else if (client.e(new ProductDetailsQuery(client, productQuery, detailsListener, 2), 30000L, new TimeoutRunnable(7, client, detailsListener, false), client.b()) == null) {
                    com.android.billingclient.api.d_2 failure = client.d();
                    client.f(com.android.billingclient.api.l_2.a(25, 7, failure));
                    detailsListener.onResult(failure, new ArrayList());
                }
                // The purchases query below starts whether or not the details request failed,
                // after an optional refresh when refreshPending is set.
                if (playBillingHelper.refreshPending) {
                    playBillingHelper.refresh();
                }
                com.android.billingclient.api.b_2 purchasesClient = playBillingHelper.billingClient;
                purchasesClient.getClass();
                // Failures here report through onPurchases with the list from zzai.zzk(),
                // mirroring the details branch, and end the method.
                if (!purchasesClient.a()) {
                    com.android.billingclient.api.d_2 disconnected = com.android.billingclient.api.n_2.j;
                    purchasesClient.f(com.android.billingclient.api.l_2.a(2, 9, disconnected));
                    playBillingHelper.onPurchases(disconnected, zzai.zzk());
                    return;
                }
                if (TextUtils.isEmpty("inapp")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.");
                    com.android.billingclient.api.d_2 invalidType = com.android.billingclient.api.n_2.e;
                    purchasesClient.f(com.android.billingclient.api.l_2.a(50, 9, invalidType));
                    playBillingHelper.onPurchases(invalidType, zzai.zzk());
                    return;
                }
                // Same 30000 ms timeout pattern as the details query, reporting to
                // playBillingHelper.onPurchases on a null return.
                if (purchasesClient.e(new PurchasesQuery(5, purchasesClient, playBillingHelper), 30000L, new TimeoutRunnable(6, purchasesClient, playBillingHelper, false), purchasesClient.b()) == null) {
                    com.android.billingclient.api.d_2 failure = purchasesClient.d();
                    purchasesClient.f(com.android.billingclient.api.l_2.a(25, 9, failure));
                    playBillingHelper.onPurchases(failure, zzai.zzk());
                    return;
                }
                return;
            default:
                playBillingHelper.view.playBillingMessage(billingResult.b);
                return;
        }
    }

    public final void hideSnackbar(View view) {
        // The view is hidden only while it has a parent; a(0) on the target runs either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((com.google.android.material.snackbar.e_2) this.target).a(0);
    }

    public final void recordException(SettingsSource settingsSource, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.target;
        // Holding the controller's lock while the task is submitted and awaited makes concurrent
        // reports run one at a time; the timestamp is taken before the task starts.
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.worker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsSource));
            try {
                // Any exception from waiting is ignored, so this method returns normally even when
                // the task fails.
                TaskAwait.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    // Runs the reCAPTCHA action once the client is ready; an auth-internal failure yields an empty token.
    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            // On success, runs the stored RecaptchaAction on the ready client and returns that
            // task as the continuation's result.
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        Exception exception = task.getException();
        L_2.i(exception);
        if (exception instanceof zzbu) {
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                exception.getMessage();
            }
            return Tasks.forResult("");
        }
        // Any other failure becomes a failed task carrying the same exception.
        return Tasks.forException(exception);
    }

    private final void ignoreCallback(HttpCall call, HttpResponse response) {
    }

    /**
     * Skips empty parts and combines the rest left to right through a two-argument format string;
     * e.g. "English", "", "Stereo" apply the format once to "English" and "Stereo". A null part
     * throws NullPointerException on length().
     */
    public final String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) this.target).getString(2132017672, joined, part);
                }
            }
        }
        return joined;
    }

    public MultiHandler(Resources resources) {
        this.kind = 6;
        // Throws NullPointerException for null resources, so the joinNonEmpty and label methods
        // can rely on a non-null target.
        resources.getClass();
        this.target = resources;
    }

    public MultiHandler(Source source) {
        this.kind = 11;
        // Kind 11 with a fresh Position(0, 0) as target.
        this.target = new Position(0, 0);
    }
}
