/*
 * Handles an ad click, either through the attached jq or, when there is none and config.r is set,
 * by opening each non-empty entry of config.s with the click target substituted in. isEnabled
 * decides whether any handling happens at all. The fired flag is set only by markFired and lets
 * isReady report true once a click has been recorded.
 */
package v3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Ho;
import com.google.android.gms.internal.ads.jq;

import java.util.Collections;
import java.util.List;

import z3.Intents;

public final class ClickTracker {
    public final Ho config;
    public final Context context;
    public boolean fired;
    public final jq webView;

    public ClickTracker(Context context, jq webView, Ho configuration) {
        this.context = context;
        this.webView = webView;
        // A missing configuration becomes a disabled one with an empty list, so config is never
        // null.
        this.config = configuration != null ? configuration : new Ho(false, Collections.EMPTY_LIST);
    }

    public final void markFired() {
        fired = true;
    }

    public final void handleClick(String str) {
        if (isEnabled()) {
            if (str == null) {
                // Null becomes empty so that the jq call and the URL encoding both receive a
                // string.
                str = "";
            }
            jq view = webView;
            if (view != null) {
                view.b(str, null, 3);
            } else if (config.r) {
                List urls = config.s;
                if (urls != null) {
                    for (String url : (List<String>) urls) {
                        if (!TextUtils.isEmpty(url)) {
                            // The target is URI-encoded before substitution; for example, with
                            // target "a b" the placeholder becomes "a%20b".
                            String target = url.replace("{NAVIGATION_URL}", Uri.encode(str));
                            Context context = this.context;
                            AdServices.getUtilities();
                            Intents.openUrl(context, "", target);
                        }
                    }
                }
            }

        }
    }

    public final boolean isReady() {
        // True when there is nothing to wait for (handling disabled) or when markFired has been
        // called.
        return !isEnabled() || fired;
    }

    public final boolean isEnabled() {
        jq view = webView;
        // && binds tighter than ||, so this reads as (view present and its a().w set) or config.r.
        return view != null && view.a().w || config.r;
    }
}
