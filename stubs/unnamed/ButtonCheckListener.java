package unnamed;

import com.google.android.material.button.MaterialButton;

/**
 * The checked-change listener ({@link guk}) under the names other versions of the callers use:
 * onCheckedChanged or onChecked. An implementation overrides one; the others answer the same.
 */
public interface ButtonCheckListener extends guk {
  default void onCheckedChanged(MaterialButton button, boolean isChecked) {
    onChecked(button, isChecked);
  }

  default void onChecked(MaterialButton button, boolean isChecked) {
    onCheckedChanged(button, isChecked);
  }

  @Override
  default void a(MaterialButton button, boolean isChecked) {
    onCheckedChanged(button, isChecked);
  }
}
