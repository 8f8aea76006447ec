// Stand-in for an internal interface of the Google Mobile Ads SDK (not rebuilt): a receiver of
// latency events, implemented by v3.LatencyReporter.
package com.google.android.gms.internal.ads;

public interface ke0 {
    void b(int eventType, long startMillis);

    void a(int eventType, long startMillis, String detail);
}
