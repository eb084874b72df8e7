/*
 * Casts the input to a List and returns whether every element passes AllMatchPredicate.INSTANCE;
 * an empty list gives true.
 */
package unnamed;


import java.util.List;

final class AllMatchFunction implements Transform {
  static final Transform INSTANCE = new AllMatchFunction();

  private AllMatchFunction() {}

  @Override
  public final Object apply(Object object) {
    return ((List) object).stream()
        .allMatch(AllMatchPredicate.INSTANCE);
  }
}
