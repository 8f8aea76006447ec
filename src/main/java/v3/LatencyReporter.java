/*
 * Forwards ke0 latency callbacks to the owner's reporter, turning each start time in milliseconds
 * into elapsed time by subtracting it from the current clock; the three-argument form also passes
 * a detail string along.
 */
package v3;

import com.google.android.gms.internal.ads.ke0;

public final class LatencyReporter implements ke0 {
    public final LatencyHost owner;

    public LatencyReporter(LatencyHost owner) {
        this.owner = owner;
    }

    @Override
    public final void b(int eventType, long startMillis) {
        LatencyHost.getReporter(this.owner).report(eventType, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final void a(int eventType, long startMillis, String detail) {
        LatencyHost.getReporter(this.owner).report(eventType, System.currentTimeMillis() - startMillis, detail);
    }
}
