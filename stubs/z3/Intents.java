// Stand-in for the ads SDK's URL opener (not rebuilt): opens the URL with an ACTION_VIEW intent,
// limited to the given package when one is named.
package z3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class Intents {
    public Intents() {
    }

    public static void openUrl(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        context.startActivity(intent);
    }
}
