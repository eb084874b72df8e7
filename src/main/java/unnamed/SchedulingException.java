/*
 * Checked IOException subtype constructed from a message alone.
 */
package unnamed;

import java.io.IOException;

public final class SchedulingException extends IOException {
    public SchedulingException(String message) {
        super(message);
    }
}
