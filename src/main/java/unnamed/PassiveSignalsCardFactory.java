/*
 * Creates a fresh PassiveSignalsCard on every a() call.
 */
package unnamed;

public final class PassiveSignalsCardFactory implements DependencyProvider {
  public PassiveSignalsCardFactory() {}

  @Override
  public final Object a() {
    return new PassiveSignalsCard();
  }
}
