package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' call result: every result carries its status.
 */
public interface ApiResult {
    Status getStatus();
}
