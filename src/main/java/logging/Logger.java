package logging;

import timber.log.Timber;

/** The app's logger over Timber: debug lines and errors with their cause. */
public final class Logger {
    public static final Logger companion = new Logger();

    private Logger() {
    }

    public static void log(String message) {
        Timber.Forest.d(message);
    }

    public static void debug(String format, Object... args) {
        Timber.Forest.d(format, args);
    }

    public static void error(Throwable error, String message) {
        Timber.Forest.e(error, message);
    }
}
