package v3;

import z3.Intents;

/** The ads services' shared parts as v3 reaches them: getUtilities() gives the URL utilities. */
public final class AdServices {
    private static final Intents UTILITIES = new Intents();

    private AdServices() {
    }

    public static Intents getUtilities() {
        return UTILITIES;
    }
}
