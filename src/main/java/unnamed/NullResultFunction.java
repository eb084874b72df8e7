package unnamed;

import java.util.List;

/**
 * Discards a list of operation results, leaving a future that only signals completion.
 */
public final class NullResultFunction implements ValueFunction {
  public static final ValueFunction instance = new NullResultFunction();

  private NullResultFunction() {}
  
  @Override
  public final Object apply(Object operations) {
    List list = (List) operations;
    return null;
  }
}
