/*
 * Checked exception that keeps a message and the exception it wraps as its cause; neither may be
 * null.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {
    public WrappedException(String msg, Exception parent) {
        super(msg, parent);
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
