/*
 * Checks ClickTracker and LatencyReporter. A click is routed to the web view when its settings
 * track clicks; otherwise each configured URL is opened as a VIEW intent. The reporter's two
 * callbacks should log the elapsed time through Timber. Both tests record into the shared seen
 * list, and the Timber tree planted by one test is uprooted afterwards.
 */
package v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.internal.ads.Ho;
import com.google.android.gms.internal.ads.jq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AdsSupportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> seen = new ArrayList<>();

    @After
    public void uproot() {
        // Uprooting keeps a tree planted by one test from logging into a later test's list.
        Timber.Forest.uprootAll();
    }

    @Test
    public void aClickGoesToTheWebViewElseOpensEachConfiguredUrl() {
        jq.Settings settings = new jq.Settings();
        // With w set, clicks go to the web view instead of opening URLs.
        settings.w = true;
        jq webView = new jq() {
            public void b(String click, Map<String, String> params, int source) {
                seen.add(click + " " + source);
            }

            public jq.Settings a() {
                return settings;
            }
        };
        ClickTracker toView = new ClickTracker(app, webView, null);
        // The recorded entry is " 3", not "null 3", so a null click reaches the web view as an
        // empty string with source 3.
        toView.handleClick(null);
        assertEquals(Arrays.asList(" 3"), seen);
        assertFalse(toView.isReady());
        // isReady is false until markFired is called.
        toView.markFired();
        assertTrue(toView.isReady());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Of the three URLs, the empty one starts nothing, and {NAVIGATION_URL} takes the encoded
        // click, so "x y&z" becomes "x%20y%26z".
        new ClickTracker(app, null, new Ho(true, Arrays.asList("https://a.test/c?u={NAVIGATION_URL}", "", "https://b.test/"))).handleClick("x y&z");
        // Robolectric returns the latest started intent first, so b.test comes out before a.test.
        Intent last = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, last.getAction());
        assertEquals("https://b.test/", last.getDataString());
        assertEquals("https://a.test/c?u=x%20y%26z", shadowOf(app).getNextStartedActivity().getDataString());
        // Exactly two intents were started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void latencyReporterReportsTheElapsedTimeThroughItsHost() {
        Timber.Forest.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                seen.add(message);
            }
        });
        LatencyReporter reporter = new LatencyReporter(new LatencyHost());
        // The start is 5000 ms back, so "50\d\d" accepts 5000 to 5099 ms of measured time.
        reporter.b(4, System.currentTimeMillis() - 5000);
        // The detail text is expected in parentheses after the elapsed time.
        reporter.a(5, System.currentTimeMillis(), "slow");
        assertTrue(seen.get(0), seen.get(0).matches("Latency 4: 50\\d\\d ms"));
        assertTrue(seen.get(1), seen.get(1).matches("Latency 5: \\d+ ms \\(slow\\)"));
    }
}
