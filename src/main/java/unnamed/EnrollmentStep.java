package unnamed;

/** One step of enrolling in a study, as the enrollment steps sheet lists it: its title and icon. */
final class EnrollmentStep {
  final String title;
  /** A drawable resource, or -1 when the step has none. */
  final int iconRes;

  EnrollmentStep(String title, int iconRes) {
    this.title = title;
    this.iconRes = iconRes;
  }
}
