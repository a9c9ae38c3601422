// Stand-in for the scheduler library the app uses, which is not available here.
package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The app's schedulers: where its background requests report back. */
public final class AppSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppSchedulers() {
    }

    /** The default scheduler: runs each task on the main thread, after what is already queued there. */
    public static Executor getDefault() {
        return MAIN::post;
    }
}
