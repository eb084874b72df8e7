package unnamed;

import com.google.android.material.chip.ChipGroup;

/** Stand-in for Material's ChipGroup.OnCheckedChangeListener: told the id of the chip checked in a group. */
public interface gvb {
  void a(ChipGroup group, int checkedId);
}
