package unnamed;

/** Styleable attributes for use in the card style. */
public final class CardStyleAttrs {
  /**
   * Order sets the styled-attribute indices: cardAction is at 0 and spanCount at 1.
   */
  public static final int[] styleAttrs = {
    R.attr.cardAction, R.attr.spanCount
  };
}
