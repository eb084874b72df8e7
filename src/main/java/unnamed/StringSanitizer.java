package unnamed;

import java.util.Locale;

/** Turns a category name into the label a feature reports: lower case, runs of other characters as one "_". */
final class StringSanitizer {
  private StringSanitizer() {}

  static String sanitize(String value) {
    return value.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
  }
}
