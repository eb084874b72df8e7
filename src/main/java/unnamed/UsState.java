/*
 * Lists the US states, the District of Columbia and Puerto Rico, each with a display name, a US-
 * region code and a two-digit FIPS code, plus UNKNOWN_STATE whose three fields are empty. A static
 * block builds three immutable lookup maps from the entries, keyed by display name, region code
 * and FIPS code. fromName falls back to UNKNOWN_STATE, while BY_CODE and BY_FIPS are public and
 * are read directly.
 */
package unnamed;

/**
 * US states, the District of Columbia and Puerto Rico, with their display
 * names, region codes and FIPS codes.
 */
public enum UsState {
  /**
   * FIPS codes skip numbers, e.g. 03 and 07, and Puerto Rico has 72, so a code cannot be derived
   * from an entry's position.
   */
  ALABAMA("Alabama", "US-AL", "01"),
  ALASKA("Alaska", "US-AK", "02"),
  ARIZONA("Arizona", "US-AZ", "04"),
  ARKANSAS("Arkansas", "US-AR", "05"),
  CALIFORNIA("California", "US-CA", "06"),
  COLORADO("Colorado", "US-CO", "08"),
  CONNECTICUT("Connecticut", "US-CT", "09"),
  DELAWARE("Delaware", "US-DE", "10"),
  DISTRICT_OF_COLUMBIA("District of Columbia", "US-DC", "11"),
  FLORIDA("Florida", "US-FL", "12"),
  GEORGIA("Georgia", "US-GA", "13"),
  HAWAII("Hawaii", "US-HI", "15"),
  IDAHO("Idaho", "US-ID", "16"),
  ILLINOIS("Illinois", "US-IL", "17"),
  INDIANA("Indiana", "US-IN", "18"),
  IOWA("Iowa", "US-IA", "19"),
  KANSAS("Kansas", "US-KS", "20"),
  KENTUCKY("Kentucky", "US-KY", "21"),
  LOUISIANA("Louisiana", "US-LA", "22"),
  MAINE("Maine", "US-ME", "23"),
  MARYLAND("Maryland", "US-MD", "24"),
  MASSACHUSETTS("Massachusetts", "US-MA", "25"),
  MICHIGAN("Michigan", "US-MI", "26"),
  MINNESOTA("Minnesota", "US-MN", "27"),
  MISSISSIPPI("Mississippi", "US-MS", "28"),
  MISSOURI("Missouri", "US-MO", "29"),
  MONTANA("Montana", "US-MT", "30"),
  NEBRASKA("Nebraska", "US-NE", "31"),
  NEVADA("Nevada", "US-NV", "32"),
  NEW_HAMPSHIRE("New Hampshire", "US-NH", "33"),
  NEW_JERSEY("New Jersey", "US-NJ", "34"),
  NEW_MEXICO("New Mexico", "US-NM", "35"),
  NEW_YORK("New York", "US-NY", "36"),
  NORTH_CAROLINA("North Carolina", "US-NC", "37"),
  NORTH_DAKOTA("North Dakota", "US-ND", "38"),
  OHIO("Ohio", "US-OH", "39"),
  OKLAHOMA("Oklahoma", "US-OK", "40"),
  OREGON("Oregon", "US-OR", "41"),
  PENNSYLVANIA("Pennsylvania", "US-PA", "42"),
  PUERTO_RICO("Puerto Rico", "US-PR", "72"),
  RHODE_ISLAND("Rhode Island", "US-RI", "44"),
  SOUTH_CAROLINA("South Carolina", "US-SC", "45"),
  SOUTH_DAKOTA("South Dakota", "US-SD", "46"),
  TENNESSEE("Tennessee", "US-TN", "47"),
  TEXAS("Texas", "US-TX", "48"),
  UTAH("Utah", "US-UT", "49"),
  VERMONT("Vermont", "US-VT", "50"),
  VIRGINIA("Virginia", "US-VA", "51"),
  WASHINGTON("Washington", "US-WA", "53"),
  WEST_VIRGINIA("West Virginia", "US-WV", "54"),
  WISCONSIN("Wisconsin", "US-WI", "55"),
  WYOMING("Wyoming", "US-WY", "56"),
  /**
   * Returned by fromName on a miss; the static block keeps it out of all three maps.
   */
  UNKNOWN_STATE("", "", "");
  
  public final String displayName;
  public final String code;
  public final String fipsCode;
  
  /**
   * Private, so name lookups go through fromName and always get a non-null result.
   */
  private static final ImmutableMap BY_NAME;
  public static final ImmutableMap BY_CODE;
  public static final ImmutableMap BY_FIPS;

  static {
    ImmutableMap.Builder nameBuilder = ImmutableMap.builder();
    ImmutableMap.Builder codeBuilder = ImmutableMap.builder();
    ImmutableMap.Builder fipsBuilder = ImmutableMap.builder();
    // values() runs in declaration order, so each map is filled in that order.
    for (UsState state : values()) {
      if (state != UNKNOWN_STATE) {
        nameBuilder.put(state.displayName, state);
        codeBuilder.put(state.code, state);
        fipsBuilder.put(state.fipsCode, state);
      }
    }
    BY_NAME = nameBuilder.build();
    BY_CODE = codeBuilder.build();
    BY_FIPS = fipsBuilder.build();
  }

  /**
   * Get UsState by display name. Returns UNKNOWN_STATE if not found.
   */
  public static UsState fromName(String name) {
    // Matching is by exact display name: "Texas" gives TEXAS, while "US-TX" gives UNKNOWN_STATE
    // because codes live only in BY_CODE.
    UsState state = (UsState) BY_NAME.get(name);
    return (state != null) ? state : UsState.UNKNOWN_STATE;
  }

  @Override
  public final String toString() {
    // String conversion therefore shows e.g. "New York" rather than NEW_YORK.
    return displayName;
  }

  UsState(String displayName, String code, String fipsCode) {
    this.displayName = displayName;
    this.code = code;
    this.fipsCode = fipsCode;
  }
}
