/*
 * Adapts one stored object to many callback and provider interfaces, with an integer kind
 * recording which role an instance plays. Each method casts the shared target field to the type it
 * needs, so an instance only works for the methods matching what its constructor stored; a
 * mismatch fails with ClassCastException. Several methods branch on kind because more than one
 * role implements them. The roles are: a composite of c0_2 loaders, a header multimap, a small
 * pool over an ArrayDeque, a content provider query client, listen and unlisten requests on a
 * connection, HTTP call callbacks that resume a continuation, and completion and error callbacks
 * for a timing load.
 */
package app.delegate;

import I1.A_2;
import I1.q_2;

import K5.p_2;

import K6.s_2;

import M6.B_2;
import M6.D_2;

import P3.c0_2;
import P3.o_2;

import Q.r_2;

import W3.n_2;

import W5.PresenterHolder;

import Z4.F;
import Z4.K;
import Z4.o0_2;
import Z4.p1_2;
import Z4.q0_2;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.M_2;
import androidx.appcompat.view.menu.k_2;
import androidx.appcompat.view.menu.m_2;
import androidx.drawerlayout.widget.DrawerLayout;

import app.handler.MultiHandler;

import com.tornevo.core.adapter.k5_2;
import com.tornevo.core.model.ModelTimeRemainingLiveClassData;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.b0_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;

import e2.ToolbarInclude;

import fa.FieldGuard;

import nb.ErrorLogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNullPointerException;

import l4.C_2;
import l4.y_2;

import qa.l_2;

import retrofit2.HttpException;

public final class DelegateWrapper implements t_2, q_2, A_2, M.b_2, B_2, c0_2, y_2, K, k_2, r_2, hb.f_2, b0_2, com.facebook.login.B_2, com.google.android.gms.common.internal.e_2, e3.b_2 {
    /**
     * Role selector; build, onFailure, onMenuItemSelected, onMenuModeChange, onResponse and the
     * int constructor switch on it.
     */
    public int kind;
    /**
     * Untyped delegate whose real type depends on kind; every method casts it, and kind 9 leaves
     * it null.
     */
    public Object target;

    public DelegateWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void skipFailure(hb.c_2 call, Throwable error) {
    }

    private final void skipMenuModeChange(m_2 menu) {
    }

    /**
     * Only a string of exactly one character is converted through o0_2.e; null, "" and longer
     * strings such as "ab" keep q0_2.UNINITIALIZED, and the result is wrapped with kind 15.
     */
    public static DelegateWrapper forSingleChar(String text) {
        q0_2 state = q0_2.UNINITIALIZED;
        if (!TextUtils.isEmpty(text) && text.length() <= 1) {
            state = o0_2.e(text.charAt(0));
        }
        return new DelegateWrapper(state, 15);
    }

    @Override
    public final long B() {
        // Takes the smallest position over all loaders, skipping those that report Long.MIN_VALUE;
        // for positions {MIN_VALUE, 500, 300} it returns 300, and if none is usable (or the array
        // is empty) the Long.MAX_VALUE sentinel is turned back into Long.MIN_VALUE.
        c0_2[] loaders = (c0_2[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (int i = 0; i < loaders.length; i++) {
            long position = loaders[i].B();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    @Override
    public final void D(long position) {
        // Forwards the same position to every loader in array order.
        for (c0_2 loader : (c0_2[]) this.target) {
            loader.D(position);
        }
    }

    /**
     * Chooses the default target for the kind; kind 13 nests a kind 5 wrapper whose K5.t_2 is the
     * map addHeader writes to, and unlisted kinds get the ArrayDeque that acquire and release
     * share.
     */
    public DelegateWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = K5.t_2.a();
                break;
            case 9:
                break;
            case 12:
                this.target = new U3.d_2(5, 1.0f, false);
                break;
            case 13:
                this.target = new DelegateWrapper(5);
                break;
            case 28:
                this.target = h8.a_2.e;
                break;
            case 3:
                this.target = new I1.y_2(7);
                break;
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    @Override
    public final void i(Bundle bundle, FacebookException facebookException) {
        ((FacebookDialogFragment) this.target).onCompleteWebDialog(bundle, facebookException);
    }

    @Override
    public final Activity v() {
        return (Activity) this.target;
    }

    /**
     * True only when state.b is null or empty and flags.J(3) holds; state.i is passed to Z4.c0_2.d
     * before J is tested.
     */
    public boolean readyToPlay() {
        Z4.c0_2 state = (Z4.c0_2) this.target;
        if (TextUtils.isEmpty(state.b)) {
            F flags = state.i;
            Z4.c0_2.d(flags);
            if (flags.J(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both parts are trimmed and the name is passed through n_2.a, so " CSeq " and " 2 " store the
     * value "2". Values are appended to a per-name list that is created on first use, so a
     * repeated name keeps all its values in insertion order.
     */
    public void addHeader(String name, String value) {
        String headerName = n_2.a(name.trim());
        String headerValue = value.trim();
        DelegateWrapper headers = (DelegateWrapper) this.target;
        headers.getClass();
        p_2.m(headerName, headerValue);
        // The outer target is the kind 13 wrapper from the int constructor; its own target is the
        // multimap.
        K5.t_2 multimap = (K5.t_2) headers.target;
        Collection collection = (Collection) multimap.get(headerName);
        if (collection == null) {
            collection = new ArrayList();
            multimap.put(headerName, collection);
        }
        collection.add(headerValue);
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        // Writes the target into a parcel from the bound service, sends it with code 1 through
        // zad, and only then completes the task with a null result.
        com.google.android.gms.common.internal.f_2 client = (E4.d_2) clientObject;
        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
        zaa service = (E4.a_2) client.getService();
        Parcel parcel = service.zaa();
        zac.zac(parcel, (v_2) this.target);
        service.zad(1, parcel);
        source.setResult(null);
    }

    // Each line has the form "Name: value"; lines without a separator are skipped.
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            int staticValue = m4.y_2.a;
            // The limit of 2 splits only at the first colon and drops at most one following
            // whitespace character, so "Date:a:b" gives "Date" and "a:b"; addHeader then trims any
            // remaining spaces.
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public final I1.p_2 build(I1.v_2 factory) {
        // Kind 3 wraps the I1.y_2 created by the int constructor; every other kind hands this
        // wrapper to I1.B_2.
        switch (this.kind) {
            case 3:
                return new I1.c_2((I1.y_2) this.target, 1);
            default:
                return new I1.B_2(this);
        }
    }

    @Override
    public final void close() {
        // The client can be null when the kind 7 constructor could not acquire one, so release
        // happens only for a real client.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final boolean d(View view) {
        // Returns true only when it actually closes the drawer; a closed drawer, or one locked
        // open, is left alone and yields false.
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        drawerLayout.closeDrawer(view);
        return true;
    }

    @Override
    public final void e(R6.h spec, D_2 tag, M6.K hashSource, M6.K onComplete) {
        // Registers a listen for the query built from the spec's path and params, with a null tag
        // giving a null tag id and a b1.c_2 callback wrapping onComplete.
        s_2 connection = ((M6.n_2) this.target).c;
        ArrayList path = spec.a.h();
        HashMap params = spec.b.b();
        Long tagId = tag != null ? Long.valueOf(tag.a) : null;
        b1.c_2 callback = new b1.c_2(13, this, onComplete, false);
        connection.getClass();
        K6.r_2 querySpec = new K6.r_2(path, params);
        ToolbarInclude toolbarInclude = connection.y;
        if (toolbarInclude.y()) {
            toolbarInclude.o(null, "Listening on " + querySpec);
        }
        HashMap listens = connection.p;
        // Registering the same QuerySpec twice fails this check with the given message before the
        // map is changed.
        m2.e_2.k(!listens.containsKey(querySpec), "listen() called twice for same QuerySpec.");
        if (toolbarInclude.y()) {
            toolbarInclude.o(null, "Adding listen query: " + querySpec);
        }
        K6.p_2 listen = new K6.p_2(callback, querySpec, tagId, hashSource);
        // The listen stays in the map whether or not connection.a() holds, and is sent at once
        // only when it does; connection.b() runs after either way.
        listens.put(querySpec, listen);
        if (connection.a()) {
            connection.l(listen);
        }
        connection.b();
    }

    public G1.b_2 acquire() {
        G1.b_2 item;
        // Polling under the deque's lock keeps it consistent with release; a new instance is built
        // outside the lock when the pool is empty.
        synchronized ((ArrayDeque) this.target) {
            item = (G1.b_2) ((ArrayDeque) this.target).poll();
        }
        if (item == null) {
            return new G1.b_2();
        }
        return item;
    }

    @Override
    public final void g(String url, int status, IOException error, byte[] body, Map headers) {
        ((p1_2) this.target).s(url, status, error, body, headers);
    }

    @Override
    public final Object get() {
        // Each call builds a fresh d3.d_2 from the Context held in the MultiHandler target.
        Context context = (Context) ((MultiHandler) this.target).target;
        return new d3.d_2(context, new a9.f_2(13), new a9.e_2(13));
    }

    @Override
    public final long h() {
        // Same minimum rule as B but over each loader's h(); q relies on this value to pick which
        // loaders to advance.
        c0_2[] loaders = (c0_2[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (int i = 0; i < loaders.length; i++) {
            long position = loaders[i].h();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    @Override
    public final void l(l4.A_2 loadable, long elapsedTime, long loadDuration, boolean released) {
        l4.F task = (l4.F) loadable;
        S3.f_2 source = (S3.f_2) this.target;
        source.getClass();
        Object marker = o_2.a;
        long taskId = task.a;
        Uri uri = task.d.c;
        o_2 loadInfo = new o_2();
        source.y.getClass();
        // Reports the load to source.B with task.c; nothing else on source changes here.
        source.B.d(loadInfo, task.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public final void m(l4.A_2 loadable, long elapsedTime, long loadDuration) {
        l4.F task = (l4.F) loadable;
        S3.f_2 source = (S3.f_2) this.target;
        source.getClass();
        Object marker = o_2.a;
        long taskId = task.a;
        Uri uri = task.d.c;
        o_2 loadInfo = new o_2();
        source.y.getClass();
        source.B.f(loadInfo, task.c);
        // Stores task.f minus the elapsed time, e.g. 10000 and 4000 give 6000, before calling
        // x(true).
        source.W = ((Long) task.f) - elapsedTime;
        source.x(true);
    }

    @Override
    public final Cursor n(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            try {
                // Queries with the fixed selection "query = ?" filled from selectionArgs; a null
                // client or a RemoteException yields null rather than a cursor.
                return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onFailure(hb.c_2 call, Throwable error) {
        // Kind 20 ignores failures; other kinds convert the error through k2.a_2.d and resume the
        // continuation in target with it.
        switch (this.kind) {
            case 20:
                break;
            default:
                FieldGuard.g(call, "call");
                R9.h result = k2.a_2.d(error);
                ((l_2) this.target).resumeWith(result);
                break;
        }
    }

    @Override
    public final boolean onMenuItemSelected(m_2 menu, MenuItem menuItem) {
        // The selection is never consumed; outside kind 18 the cast still requires a
        // NavigationView target.
        switch (this.kind) {
            case 18:
                return false;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    @Override
    public final void onMenuModeChange(m_2 menu) {
        switch (this.kind) {
            case 18:
                // Kind 18 reports the menu closed while the overflow is showing, otherwise reports
                // it opened only if onPreparePanel accepts it.
                M_2 actionBar = (M_2) this.target;
                if (actionBar.a.isOverflowMenuShowing()) {
                    actionBar.b.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                } else if (actionBar.b.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    actionBar.b.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(hb.c_2 call, hb.M_2 response) {
        switch (this.kind) {
            case 20:
                Object body = response.b;
                if (body != null) {
                    ModelTimeRemainingLiveClassResponse timeResponse = (ModelTimeRemainingLiveClassResponse) body;
                    timeResponse.toString();
                }
                ErrorLogger.b();
                // Uses the first data entry only when the call succeeded and the list is
                // non-empty; a non-numeric time makes Integer.parseInt throw
                // NumberFormatException.
                if (response.a.d() && body != null && ((ModelTimeRemainingLiveClassResponse) body).getData().size() >= 1) {
                    ModelTimeRemainingLiveClassData timeData = (ModelTimeRemainingLiveClassData) ((ModelTimeRemainingLiveClassResponse) body).getData().get(0);
                    k5_2 adapter = (k5_2) this.target;
                    adapter.g.putInt("time", Integer.parseInt(timeData.getTime()));
                    k5_2.t(adapter, false);
                    return;
                }
                // Falls back to a default remaining time when no data came back.
                k5_2 fallbackAdapter = (k5_2) this.target;
                fallbackAdapter.g.putInt("time", Integer.parseInt("300"));
                k5_2.t(fallbackAdapter, false);
                return;
            default:
                FieldGuard.g(call, "call");
                // A successful body resumes the continuation directly; a successful null body is
                // turned into a KotlinNullPointerException naming the method, e.g. "Response from
                // com.x.Api.get was null but response body type was declared as non-null"; any
                // unsuccessful response resumes with an HttpException.
                if (response.a.d()) {
                    Object result = response.b;
                    if (result == null) {
                        PresenterHolder request = call.L();
                        request.getClass();
                        // The method name comes from the hb.n_2 tag stored in the request's map
                        // under its class.
                        Object invocation = hb.n_2.class.cast(((Map) request.g).get(hb.n_2.class));
                        if (invocation != null) {
                            Method method = ((hb.n_2) invocation).a;
                            Class<?> declaringClass = method.getDeclaringClass();
                            FieldGuard.b(declaringClass, "method.declaringClass");
                            String message = "Response from " + declaringClass.getName() + '.' + method.getName() + " was null but response body type was declared as non-null";
                            KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException(message);
                            l_2 continuation = (l_2) this.target;
                            continuation.resumeWith(k2.a_2.d(kotlinNullPointerException));
                            return;
                        }
                        FieldGuard.l();
                        throw null;
                    }
                    ((l_2) this.target).resumeWith(result);
                    return;
                }
                HttpException httpException = new HttpException(response);
                l_2 failedContinuation = (l_2) this.target;
                failedContinuation.resumeWith(k2.a_2.d(httpException));
                return;
        }
    }

    @Override
    public final boolean q(long position) {
        // Repeats passes while any loader advanced. Each pass advances loaders at the current
        // minimum from h() or at or behind position; with loaders at 100 and 200 and position 150,
        // only the first is called. The loop ends when h() returns Long.MIN_VALUE or a pass makes
        // no progress, and the result says whether any pass progressed.
        boolean progressed;
        boolean anyProgress = false;
        do {
            long nextPosition = h();
            if (nextPosition == Long.MIN_VALUE) {
                return anyProgress;
            }
            c0_2[] loaders = (c0_2[]) this.target;
            int length = loaders.length;
            boolean madeProgress = false;
            for (int i = 0; i < length; i++) {
                c0_2 loader = loaders[i];
                long loaderPosition = loader.h();
                if (loaderPosition == nextPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= position)) {
                    madeProgress |= loader.q(position);
                }
            }
            progressed = madeProgress;
            anyProgress |= progressed;
        } while (progressed);
        return anyProgress;
    }

    @Override
    public final void r(R6.h spec) {
        s_2 connection = ((M6.n_2) this.target).c;
        ArrayList path = spec.a.h();
        HashMap params = spec.b.b();
        connection.getClass();
        K6.r_2 querySpec = new K6.r_2(path, params);
        ToolbarInclude toolbarInclude = connection.y;
        if (toolbarInclude.y()) {
            toolbarInclude.o(null, "unlistening on " + querySpec);
        }
        // Removes the listen from the connection; the "n" request is sent only if one existed and
        // connection.a() holds, and connection.b() runs in every case.
        K6.p_2 listen = connection.f(querySpec);
        if (listen != null && connection.a()) {
            HashMap request = new HashMap();
            K6.r_2 listenSpec = listen.b;
            request.put("p", m2.e_2.o(listenSpec.a));
            Long tagId = listen.d;
            // The query params and tag go into the request only for tagged listens; untagged ones
            // send just the path under "p".
            if (tagId != null) {
                request.put("q", listenSpec.b);
                request.put("t", tagId);
            }
            connection.n("n", false, request, null);
        }
        connection.b();
    }

    @Override
    public final boolean s() {
        // Stops at the first loader returning true; an empty array gives false.
        for (c0_2 loader : (c0_2[]) this.target) {
            if (loader.s()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        ((Activity) this.target).startActivityForResult(intent, requestCode);
    }

    // Returns the item to the pool, keeping at most 10 of them.
    public void release(G1.b_2 item) {
        // Locks the same deque as acquire; once it holds 10 items the returned item is not added.
        synchronized ((ArrayDeque) this.target) {
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(item);
            }
        }
    }

    @Override
    public final D3.e_2 w(l4.A_2 loadable, IOException iOException, int errorCount) {
        l4.F task = (l4.F) loadable;
        S3.f_2 source = (S3.f_2) this.target;
        source.getClass();
        Object marker = o_2.a;
        long taskId = task.a;
        Uri uri = task.d.c;
        o_2 loadInfo = new o_2();
        // Reports the IOException to source.B with the flag set to true, logs it, then calls
        // x(true) just as the success path does, and returns C_2.e.
        source.B.j(loadInfo, task.c, iOException, true);
        source.y.getClass();
        m4.a_2.t("Failed to resolve time offset.", iOException);
        source.x(true);
        return C_2.e;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 x(Uri uri) {
        // Each call creates a new fetcher over the target ContentResolver for the given uri, with
        // 1 as its third argument.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    public DelegateWrapper(String userAgent, String session, int sequence) {
        // this(13) must run first so the header map exists; headers are added in the order
        // User-Agent, CSeq, Session, e.g. sequence 3 becomes "3", and a null session leaves
        // Session out.
        this(13);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    public DelegateWrapper(Ia.a_2 threadFactory) {
        this.kind = 6;
        // No core threads, no upper bound, and a SynchronousQueue: each task goes straight to an
        // idle thread or a new one, and threads idle for 60 seconds end.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public DelegateWrapper(Context context, Uri uri) {
        this.kind = 7;
        // The unstable client may be null; close and n both handle that case.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DelegateWrapper(ea.l_2 function) {
        this.kind = 14;
        // The function must be an fa.j_2, or this cast throws ClassCastException.
        this.target = (fa.j_2) function;
    }

    public DelegateWrapper(Activity activity) {
        this.kind = 22;
        // The activity and its parameter name go to com.facebook.internal.K.d before it is stored
        // for v and startActivityForResult.
        com.facebook.internal.K.d(activity, "activity");
        this.target = activity;
    }
}
