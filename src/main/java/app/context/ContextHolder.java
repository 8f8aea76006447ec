/*
 * Holds one Android Context for all threads and passes it to listeners: attach stores it and then
 * notifies each listener, register notifies a new listener at once if a context is held, and clear
 * drops the context without notifying anyone.
 */
package app.context;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    public volatile Context context;

    /**
     * Copy-on-write, so attach walks a snapshot and a listener registered during that loop cannot
     * make it throw; a listener added twice is kept once.
     */
    public final Set listeners = new CopyOnWriteArraySet();

    // Notifies the listener at once if a context is already attached, then keeps it for later attaches.
    public final void register(ContextListener listener) {
        Context ctx = this.context;
        if (ctx != null) {
            listener.onContextAttached(ctx);
        }
        this.listeners.add(listener);
    }

    public final void clear() {
        this.context = null;
    }

    public final void attach(Context context) {
        this.context = context;
        Iterator<ContextListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            ContextListener listener = it.next();
            listener.onContextAttached(context);
        }
    }
}
