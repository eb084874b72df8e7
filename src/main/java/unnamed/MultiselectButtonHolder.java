package unnamed;

import com.google.android.material.button.MaterialButton;

/**
 * A wrapper class for a continue button used in the Multiselect flow.
 */
final class MultiselectButtonHolder {
  /**
   * Shared by the adapter and by every answer's click listener, so they all enable the same
   * continue button.
   */
  public final MaterialButton button;

  public MultiselectButtonHolder(MaterialButton button) {
    this.button = button;
  }
}
