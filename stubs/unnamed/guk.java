package unnamed;

import com.google.android.material.button.MaterialButton;

/** Stand-in for Material's MaterialButton.OnCheckedChangeListener: told when a button's checked state changes. */
public interface guk {
  void a(MaterialButton button, boolean isChecked);
}
