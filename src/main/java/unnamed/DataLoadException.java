package unnamed;

/** A feature provider's data could not be loaded; thrown where a checked cause can't be declared. */
final class DataLoadException extends RuntimeException {
  DataLoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
