package unnamed;

public final class DefaultProvider implements ism {
  @Override
  public final Object a() {
    return new RiskPredictor();
  }
}
