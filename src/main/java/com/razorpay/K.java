/*
 * A Runnable that, when run, passes its stored activity to one of three static methods, picked by
 * the integer selector fixed at construction.
 */
package com.razorpay;

public final class K implements Runnable {

    public final int selector;
    public final MagicXActivity activity;

    public K(MagicXActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MagicXActivity activity = this.activity;
        // Only 0 and 1 have their own branches; any other value, such as 2 or -1, takes the
        // default call.
        switch (this.selector) {
            case 0:
                MagicXActivity.a(activity);
                return;
            case 1:
                MagicXActivity.b(activity);
                return;
            default:
                MagicXActivity$setWebViewClientForMagicX$1.a(activity);
                return;
        }
    }
}
