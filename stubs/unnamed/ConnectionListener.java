package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Play services' connection callbacks: told when a service client has connected.
 */
public interface ConnectionListener {
    void onConnected(Bundle connectionHint);
}
