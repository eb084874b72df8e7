package unnamed;

/** Stand-in for the bar chart library's bar entry: the value of one bar. */
public class BarValue {
  public final float value;

  public BarValue(float value) {
    this.value = value;
  }
}
