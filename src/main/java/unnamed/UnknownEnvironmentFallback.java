/*
 * Fallback for EnvironmentDetector that maps any input, including a failure, to
 * UNKNOWN_ENVIRONMENT_TYPE, using one shared instance.
 */
package unnamed;

import java.util.function.Function;

final class UnknownEnvironmentFallback implements Function {
  static final Function fallbackFunction = new UnknownEnvironmentFallback();
    
  @Override
  public Object apply(Object obj) {
    return EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE;
  }
    
  private UnknownEnvironmentFallback() {}
}
