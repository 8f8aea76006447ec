/*
 * Checked exception that carries only a message, which must be non-null.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkException extends Exception {
    public NetworkException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
