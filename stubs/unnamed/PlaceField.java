package unnamed;

/** Stand-in for the Places SDK's place fields that a place request asks for. */
public enum PlaceField {
    ADDRESS_COMPONENTS,
    LAT_LNG
}
