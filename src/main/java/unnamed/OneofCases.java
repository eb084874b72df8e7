package unnamed;

/**
 * The cases of QueryConfigProto's date_config oneof, from the field number that is set: 1 for
 * data_schedule (field 5), 2 for data_window (field 6), 0 when none is set.
 */
final class OneofCases {
  private OneofCases() {}

  static int forDateConfig(int fieldNumber) {
    switch (fieldNumber) {
      case 5:
        return 1;
      case 6:
        return 2;
      default:
        return 0;
    }
  }
}
