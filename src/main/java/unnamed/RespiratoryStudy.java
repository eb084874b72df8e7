/*
 * Source of the demographic values and view recording that ParticipantInfoCard uses.
 */
package unnamed;

import java.util.Optional;

public interface RespiratoryStudy {

  Optional<Integer> getRespiratoryRate();

  ImmutableSet getEthnicities();

  Gender getGender();

  Optional<String> getStateCode();

  void recordView();
}
