package callback;

import java.util.HashMap;

/** Receives the values that a settings panel hands on. */
public interface SettingsCallback {
    void onSettingsChanged(HashMap data);
}
