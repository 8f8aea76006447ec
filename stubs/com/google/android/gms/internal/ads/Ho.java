// Stand-in for an internal class of the Google Mobile Ads SDK (not rebuilt): the click
// configuration that v3.ClickTracker reads; r = enabled, s = the URLs to open on a click.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class Ho {
    public final boolean r;
    public final List s;

    public Ho(boolean enabled, List urls) {
        this.r = enabled;
        this.s = urls;
    }
}
