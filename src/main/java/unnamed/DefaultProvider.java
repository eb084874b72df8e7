/*
 * Builds a new RiskPredictor on every call to a().
 */
package unnamed;

public final class DefaultProvider implements DependencyProvider {
  @Override
  public final Object a() {
    return new RiskPredictor();
  }
}
