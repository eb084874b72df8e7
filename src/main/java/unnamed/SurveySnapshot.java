/*
 * A value holder for one check-in ready to be scored. It carries the intake response, the history
 * before that check-in, the check-in's weight within its day and the database version. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

public final class SurveySnapshot {
  /**
   * Private and without an accessor here, so it shows only through equals, hashCode and toString.
   */
  private int version;
  /**
   * The share of its day, set to 1/n by SurveyResultsSignal and used as a weight by
   * SymptomScoreMapper2.
   */
  public double weight;
  public IntakeSurveyResponseEntity intakeSurveyResults;
  public CheckInSurveyResponseEvent checkInSurveyResults;
  public ScoreHistory scoreHistory;

  /**
   * Leaves the reference fields null, and equals and hashCode dereference them, so those fields
   * must be assigned before either is called.
   */
  public SurveySnapshot() {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveySnapshot) {
      SurveySnapshot other = (SurveySnapshot) o;
      // Comparing weights by bit pattern makes NaN equal to NaN and 0.0 differ from -0.0, which
      // keeps equals consistent with hashCode.
      if (version == other.version && Double.doubleToLongBits(weight) == Double.doubleToLongBits(other.weight) && intakeSurveyResults.equals(other.intakeSurveyResults) && checkInSurveyResults.equals(other.checkInSurveyResults) && scoreHistory.equals(
        other.scoreHistory)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in with multiplier 1000003. The weight is folded to an int by XOR-ing
    // its high and low 32 bits, as Double.hashCode does.
    return ((((((((version ^ 1000003) * 1000003) ^ (int) (Double.doubleToLongBits(weight) >>> 32 ^ Double.doubleToLongBits(
        weight))) * 1000003) ^ intakeSurveyResults.hashCode()) * 1000003) ^ checkInSurveyResults.hashCode()) * 1000003) ^ scoreHistory.hashCode();
  }

  @Override
  public final String toString() {
    int version = this.version;
    double weight = this.weight;
    String intakeSurveyResults = String.valueOf(this.intakeSurveyResults);
    String checkInSurveyResults = String.valueOf(this.checkInSurveyResults);
    String scoreHistory = String.valueOf(this.scoreHistory);
    int length = String.valueOf(intakeSurveyResults).length();
    int length2 = String.valueOf(checkInSurveyResults).length();
    int length3 = String.valueOf(scoreHistory).length();
    // Only a capacity hint: the three variable lengths plus 128 for the fixed text and numbers.
    StringBuilder sb = new StringBuilder(length + 128 + length2 + length3);
    sb.append("SurveySnapshot{");
    sb.append("version=");
    sb.append(version);
    sb.append(", weight=");
    sb.append(weight);
    sb.append(", intakeSurveyResults=");
    sb.append(intakeSurveyResults);
    sb.append(", checkInSurveyResults=");
    sb.append(checkInSurveyResults);
    sb.append(", scoreHistory=");
    sb.append(scoreHistory);
    sb.append("}");
    return sb.toString();
  }

  public SurveySnapshot(int version,
                 double weight,
                 IntakeSurveyResponseEntity intakeSurveyResults,
                 CheckInSurveyResponseEvent checkInSurveyResults,
                 ScoreHistory scoreHistory) {
    this.version = version;
    this.weight = weight;
    this.intakeSurveyResults = intakeSurveyResults;
    this.checkInSurveyResults = checkInSurveyResults;
    this.scoreHistory = scoreHistory;
  }
}
