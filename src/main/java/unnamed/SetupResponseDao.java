package unnamed;

import java.util.Optional;

/**
 * Data Access Object for the setup response table.
 */
public interface SetupResponseDao {

  /**
   * Returns at most one row, or empty when the table holds none.
   */
  Optional<SetupResponse> getSetupResponse();

  /** The stored setup response under the name the status checker calls. */
  default Optional<SetupResponse> getLatest() {
    return getSetupResponse();
  }
}
