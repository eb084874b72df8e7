package unnamed;

/** Stand-in for Material's ProgressThresholds: the part of a transition's progress, from start to end. */
public final class ValueRange {
  public final float start;
  public final float end;

  public ValueRange(float start, float end) {
    this.start = start;
    this.end = end;
  }
}
