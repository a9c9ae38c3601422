/*
 * Groups mutable callback state with a kind 0 MultiHandler whose target is this registry, so that
 * handler can reach the registry's fields.
 */
package app.handler;

import collection.SmallMap;

import frames.FrameProvider;

import java.util.ArrayList;

public final class CallbackRegistry {
    public final ArrayList pending = new ArrayList();
    public boolean dirty = false;

    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final SmallMap entries = new SmallMap(0);
    public FrameProvider listener;
    public final MultiHandler handler = new MultiHandler(this, 0);
}
