package unnamed;

/** Stand-in for Play services' account linking client features. */
public enum ServiceFeature {
    WEB_VIEW_LINKING
}
