package unnamed;

/**
 * Shared step of the screens' error logging: logs a failure with its cause at a given site.
 */
public final class LogSupport {

  private LogSupport() {}

  public static void logFailure(LogBuilder log, String message, String className, String methodName,
      int line, String file, Throwable cause) {
    log.withCause(cause).withInjectedLogSite(className, methodName, line, file).log(message);
  }

  public static void logWithCause(LogBuilder log, String message, String className,
      String methodName, int line, String file, Throwable cause) {
    logFailure(log, message, className, methodName, line, file, cause);
  }
}
