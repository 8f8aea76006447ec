/*
 * Immutable holder pairing a Qs and a Zr; the constructor takes signals first, the reverse of the
 * field order.
 */
package v3;

import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.Zr;

public final class AdResponsePair {
    public final Zr request;
    public final Qs signals;

    public AdResponsePair(Qs signals, Zr request) {
        this.signals = signals;
        this.request = request;
    }
}
