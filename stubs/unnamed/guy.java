package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Stand-in for Material's ChipDrawable: what a chip draws besides its label. q() sets the chip's
 * icon, which the chip shows before its label.
 */
public class guy {
  private final TextView chip;

  public guy(TextView chip) {
    this.chip = chip;
  }

  public void q(Drawable icon) {
    if (icon != null) {
      icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }
    chip.setCompoundDrawablesRelative(icon, null, null, null);
  }
}
