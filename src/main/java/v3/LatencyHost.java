package v3;

import logging.Logger;

/** Owns the reporter that LatencyReporter hands its latency events to; the reporter logs them. */
public final class LatencyHost {
    public final Reporter reporter = new Reporter();

    public static Reporter getReporter(LatencyHost owner) {
        return owner.reporter;
    }

    public static final class Reporter {
        public void report(int type, long millis) {
            Logger.debug("Latency %d: %d ms", type, millis);
        }

        public void report(int type, long millis, String detail) {
            Logger.debug("Latency %d: %d ms (%s)", type, millis, detail);
        }
    }
}
