package unnamed;

/** Stand-in for the Places SDK's place types: those of the shipped addresses. */
public enum PlaceType {
    STREET_ADDRESS,
    POINT_OF_INTEREST,
    LOCALITY,
    COUNTRY
}
