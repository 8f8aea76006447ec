package app.context;

import android.content.Context;

/** Told by ContextHolder when a context is attached (or at once on registering, if one is). */
public interface ContextListener {
    void onContextAttached(Context context);
}
