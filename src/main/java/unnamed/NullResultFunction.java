package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * A singleton function that casts its argument to List and always returns null. A non-List
 * argument throws ClassCastException.
 */
public final class NullResultFunction implements Function {
  public static final Function instance = new NullResultFunction();

  private NullResultFunction() {}
  
  @Override
  public final Object apply(Object operations) {
    List list = (List) operations;
    return null;
  }
}
