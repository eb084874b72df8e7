package unnamed;

/** The value a numeric feature reports for a day that has no data. */
final class FeatureDefaults {
  static final Float MISSING_VALUE = -1f;

  private FeatureDefaults() {}
}
