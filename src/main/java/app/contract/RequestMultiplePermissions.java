/*
 * Requests several runtime permissions in one launch and reports a map from permission name to
 * granted. getSynchronousResult answers without launching when the list is empty or all are
 * already granted; otherwise it returns null, and createIntent packs the names into a request
 * Intent. parseResult pairs the returned names and grant codes by position.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the request Intent with the permission names as a string-array extra;
         * createIntent delegates here.
         */
        public final Intent createRequestIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Untyped entry point; forwards to the String[] overload.
    @Override // androidx.activity.result.contract.ActivityResultContract
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String[]) input);
    }

    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return Companion.createRequestIntent(input);
    }

    // Untyped entry point; forwards to the String[] overload.
    @Override // androidx.activity.result.contract.ActivityResultContract
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (String[]) input);
    }

    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request resolves immediately to an empty map without checking any permission.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
        }
        // One missing grant returns null, signalling that the full request must be launched, even
        // for the permissions already held.
        for (String str : input) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        // Sizes the map from the input count, but never below 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Every permission maps to true; a name repeated in the input keeps one entry, in
        // first-seen order.
        for (String str : input) {
            linkedHashMap.put(str, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult(linkedHashMap);
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public Map<String, Boolean> parseResult(int i, Intent intent) {
        // Any code other than RESULT_OK, e.g. a cancelled request, yields an empty map.
        if (i != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        // Converts each grant code to a boolean: PERMISSION_GRANTED becomes true, and any other
        // code, such as PERMISSION_DENIED, becomes false.
        for (int grantResult : intArrayExtra) {
            arrayList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        // Null names are dropped, then names and booleans are paired by position, and zip stops at
        // the shorter list. Example: names [CAMERA, RECORD_AUDIO] with codes [0, -1] give
        // {CAMERA=true, RECORD_AUDIO=false}; a duplicated name keeps the later value.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }
}
