package unnamed;

import java.util.function.Predicate;

/** A study's passive signals among its buttons: the entries that are signals. */
public final class PassiveSignalPredicate implements Predicate {
  public static final PassiveSignalPredicate INSTANCE = new PassiveSignalPredicate();

  private PassiveSignalPredicate() {}

  @Override
  public final boolean test(Object button) {
    return button instanceof Signal;
  }
}
