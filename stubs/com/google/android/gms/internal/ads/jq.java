// Stand-in for an internal class of the Google Mobile Ads SDK (not rebuilt): the ad's web view as
// v3.ClickTracker sees it; b hands a click to the page, a() gives its settings (w = clicks tracked).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface jq {
    void b(String click, Map<String, String> params, int source);

    Settings a();

    final class Settings {
        public boolean w;
    }
}
