package unnamed;

/**
 * Stand-in for Material's MaterialContainerTransform, as the Data tab's lists set it up: a
 * transition that fades and scales the view in over a part of its progress (progressRange). The
 * stand-in keeps the settings; views are shown without animating.
 */
public class MaterialTransition {
  public boolean fade;
  public boolean scale;
  public ValueRange progressRange = new ValueRange(0.0F, 1.0F);

  public void setupFade() {
    fade = true;
  }

  public void setupScale() {
    scale = true;
  }
}
