package unnamed;

import android.util.Pair;

import java.util.function.Function;

/** Maps a pair to its first element: a census entity paired with its distance gives the entity. */
final class PairFirstFunction implements Function {
  static final Function INSTANCE = new PairFirstFunction();

  private PairFirstFunction() {}

  @Override
  public final Object apply(Object o) {
    return ((Pair) o).first;
  }
}
