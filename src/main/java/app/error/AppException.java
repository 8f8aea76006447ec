/*
 * Checked exception carrying a required message; a null message throws.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class AppException extends Exception {
    public AppException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
