/*
 * Holds a county geoid and its UsState, parsed from strings of the form "US-" followed by five
 * digits, where the first two digits select the state. The main constructor rejects null for both
 * fields, and the two fields define equals, hashCode and toString.
 */
package unnamed;

import java.util.Optional;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class County {
  public static final County EMPTY = new County(Optional.empty(), UsState.UNKNOWN_STATE);

  public Optional<String> geoid;

  public UsState state;

  public County(Optional<String> geoid, UsState state) {
    if (geoid == null) {
      throw new NullPointerException("Null geoid");
    }
    this.geoid = geoid;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  /**
   * For example "US-06037" matches, and its group "06" goes to StateFromCodeFunction. A string
   * such as "US-6037" does not match and gives EMPTY.
   */
  public static County fromGeoid(String geoid) {
    Pattern p = Pattern.compile("^US-([0-9]{2})[0-9]{3}$");
    Matcher m = p.matcher(geoid);
    if (!m.matches()) {
      return County.EMPTY;
    }
    final String stateIdentifier = m.group(1);
    UsState state =
        (UsState)
            Optional.ofNullable(stateIdentifier)
                .map(StateFromCodeFunction.INSTANCE)
                .orElse(UsState.UNKNOWN_STATE);
    // When the state code resolves to UNKNOWN_STATE the geoid is dropped, so the county carries
    // only the unknown state.
    Optional<String> validGeoid =
        state == UsState.UNKNOWN_STATE ? Optional.empty() : Optional.of(geoid);
    return new County(validGeoid, state);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof County) {
      County other = (County) o;
      if (geoid.equals(other.geoid) && state.equals(other.state)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (geoid.hashCode() ^ 0xf4243) * 1000003 ^ state.hashCode();
  }

  @Override
  public final String toString() {
    String geoidText = String.valueOf(geoid);
    String stateText = String.valueOf(state);
    return "County{geoid=" + geoidText + ", state=" + stateText + "}";
  }

  /**
   * Leaves both fields null, skipping the null checks of the other constructor.
   */
  public County() {}
}
