/*
 * Callback receiving the int tied to a tapped survey field in edit mode.
 */
package unnamed;

public interface OptionSelectionListener {
    void onOptionSelected(int i);
}
