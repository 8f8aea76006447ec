/*
 * Contract that carries an IntentSenderRequest to the launcher inside a plain Intent and hands the
 * raw result back unchanged. createIntent stores the request as a parcelable extra under a fixed
 * action, and parseResult wraps the result code and data Intent without reading either of them.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Untyped entry point; forwards to the IntentSenderRequest overload.
    @Override // androidx.activity.result.contract.ActivityResultContract
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (IntentSenderRequest) input);
    }

    public Intent createIntent(Context context, IntentSenderRequest input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        // putExtra returns the receiver, so this is the Intent created above; the check throws
        // NullPointerException only if that value is null.
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public ActivityResult parseResult(int i, Intent intent) {
        // Any result code, including a cancel, and a null data Intent are passed through as they
        // are, so callers must check the result code themselves.
        return new ActivityResult(i, intent);
    }
}
