package unnamed;

/**
 * A wrapper class for the adapter used in the Multiselect flow.
 */
final class MultiselectAdapterHolder {
  /**
   * Gives every answer listener the adapter, so it can refresh the rows after the selection
   * changes.
   */
  public final MultiselectAnswerAdapter adapter;

  public MultiselectAdapterHolder(MultiselectAnswerAdapter adapter) {
    this.adapter = adapter;
  }
}
