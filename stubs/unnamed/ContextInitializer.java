package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' one-time set-up of a caller's context. The stand-ins in this folder
 * need no set-up, so nothing is done.
 */
public final class ContextInitializer {

    private ContextInitializer() {
    }

    public static void initialize(Context context) {
    }
}
