/*
 * Abstract contract base: subclasses build a launch Intent from an input and turn a result code
 * and Intent into an output.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {

    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object obj) {
            this.value = obj;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(int i, Intent intent);

    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        // Requires a non-null context, then returns null by default, meaning no immediate result
        // is available.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
