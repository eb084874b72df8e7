/*
 * Value holder for one location's population figures, with equality, hashing and text form defined
 * over all four fields.
 */
package unnamed;

/** A container for population statistics about a location. */
public final class PopulationStats {

  // Population density of the Admin 2 area
  public double populationDensityAdmin2;

  // Total Population of the Admin1 area
  public double populationAdmin1;

  // Total Population of the Admin2 area
  public double populationAdmin2;

  // Margin of Error
  private double marginOfError;

  /**
   * Leaves every field at 0.0.
   */
  public PopulationStats() {}

  @Override
  public boolean equals(Object o) {
    // Fields are compared by their raw bits, so NaN equals NaN while 0.0 and -0.0 differ. This
    // keeps equals consistent with hashCode.
    if (o == this) {
      return true;
    }
    if (o instanceof PopulationStats) {
      PopulationStats that = (PopulationStats) o;
      return Double.doubleToLongBits(populationDensityAdmin2)
              == Double.doubleToLongBits(that.populationDensityAdmin2)
          && Double.doubleToLongBits(populationAdmin1) == Double.doubleToLongBits(that.populationAdmin1)
          && Double.doubleToLongBits(populationAdmin2) == Double.doubleToLongBits(that.populationAdmin2)
          && Double.doubleToLongBits(marginOfError) == Double.doubleToLongBits(that.marginOfError);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's 64-bit pattern is folded to 32 bits by XOR of its two halves and mixed in after
    // the running hash is multiplied by 1000003, so field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(populationDensityAdmin2) >>> 32)
        ^ Double.doubleToLongBits(populationDensityAdmin2));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(populationAdmin1) >>> 32)
        ^ Double.doubleToLongBits(populationAdmin1));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(populationAdmin2) >>> 32)
        ^ Double.doubleToLongBits(populationAdmin2));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(marginOfError) >>> 32)
        ^ Double.doubleToLongBits(marginOfError));
    return h;
  }

  @Override
  public String toString() {
    return "PopulationStats{populationDensityAdmin2=" + populationDensityAdmin2
        + ", populationAdmin1=" + populationAdmin1
        + ", populationAdmin2=" + populationAdmin2
        + ", marginOfError=" + marginOfError
        + "}";
  }

  /** Constructs the PopulationStats **/
  public PopulationStats(
      double populationDensityAdmin2, 
      double populationAdmin1, 
      double populationAdmin2, 
      double marginOfError) {
    // Parameters are taken in the same order that PopulationDensityFunction reads the builder
    // fields.
    this.populationDensityAdmin2 = populationDensityAdmin2;
    this.populationAdmin1 = populationAdmin1;
    this.populationAdmin2 = populationAdmin2;
    this.marginOfError = marginOfError;
  }
}
