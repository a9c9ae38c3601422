// Stand-in for the scheduler library the app uses, which is not available here.
package rx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Hands out requests that run on one scheduler. A request completes on its scheduler, in the
 * order the requests were made, and then tells each of its listeners once.
 */
public final class RxSchedulerProvider {

    private final Executor scheduler;

    private RxSchedulerProvider(Executor scheduler) {
        this.scheduler = scheduler;
    }

    public static RxSchedulerProvider getInstance(Executor scheduler) {
        return new RxSchedulerProvider(scheduler);
    }

    /** Starts a request on the scheduler. */
    public Request request() {
        Request request = new Request();
        scheduler.execute(request::complete);
        return request;
    }

    /** Told when a request has completed. */
    public interface Listener {
        void onComplete();
    }

    /** A started request; a listener added after it completed is told at once. */
    public static final class Request {

        private final List<Listener> listeners = new ArrayList<>();
        private boolean completed;

        public synchronized Request addListener(Listener listener) {
            if (completed) {
                listener.onComplete();
            } else {
                listeners.add(listener);
            }
            return this;
        }

        private synchronized void complete() {
            completed = true;
            for (Listener listener : listeners) {
                listener.onComplete();
            }
            listeners.clear();
        }
    }
}
