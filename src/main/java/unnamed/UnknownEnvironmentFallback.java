package unnamed;

/**
 * Maps any failure to UNKNOWN. There is one shared instance and the constructor is private.
 */
final class UnknownEnvironmentFallback implements ValueFunction {
  static final ValueFunction fallbackFunction = new UnknownEnvironmentFallback();
    
  @Override
  public Object apply(Object obj) {
    return EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE;
  }
    
  private UnknownEnvironmentFallback() {}
}
