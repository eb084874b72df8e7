/*
 * Exposes one shared PassiveSignalsCardFactory for callers that need a card provider.
 */
package unnamed;

public final class PassiveSignalsCardModule {
  public static final PassiveSignalsCardFactory INSTANCE = new PassiveSignalsCardFactory();
}
