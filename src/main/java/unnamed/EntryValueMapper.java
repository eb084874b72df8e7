package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Extracts a map entry's value, the value mapper beside EntryKeyMapper. */
final class EntryValueMapper implements Function<Map.Entry, Object> {
  static final Function<Map.Entry, Object> INSTANCE = new EntryValueMapper();

  private EntryValueMapper() {}

  @Override
  public Object apply(Map.Entry entry) {
    return entry.getValue();
  }
}
