package logging;

import android.util.Log;

/**
 * Writes to the log where the app caught an error or the user took an action, naming the
 * calling method, class and line.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    /** Logs, as an error, that the calling code caught an exception. */
    public static void log() {
        Log.e(TAG, "Error caught at " + caller());
    }

    /** Logs, as information, that the user started the calling action. */
    public static void logEvent() {
        Log.i(TAG, "Event at " + caller());
    }

    /** The code that called log() or logEvent(). */
    private static StackTraceElement caller() {
        return new Throwable().getStackTrace()[2];
    }
}
