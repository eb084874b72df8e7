/*
 * Pairs a ScoreType with its weighted-average score for one day. Its equality and hashing let it
 * serve as a map value and a set element.
 */
package unnamed;

public final class SymptomScore {
  public ScoreType scoreType;
  public double score;

  /**
   * A null type is rejected because equals, hashCode and the map keying by ScoreExtractor all need
   * it.
   */
  public SymptomScore(ScoreType scoreType, double score) {
    if (scoreType == null) {
      throw new NullPointerException("Null scoreType");
    }
    this.scoreType = scoreType;
    this.score = score;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SymptomScore) {
      SymptomScore other = (SymptomScore) o;
      // Scores are compared by bit pattern, so two NaN scores of the same type are equal.
      if (scoreType.equals(other.scoreType)
          && Double.doubleToLongBits(score) == Double.doubleToLongBits(other.score)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the score's 64 bits into 32 the way Double.hashCode does, so it stays consistent with
    // the equality above.
    return ((scoreType.hashCode() ^ 1000003) * 1000003)
        ^ (int) (Double.doubleToLongBits(score) >>> 32 ^ Double.doubleToLongBits(score));
  }

  @Override
  public final String toString() {
    String scoreType = String.valueOf(this.scoreType);
    double score = this.score;
    int length = String.valueOf(scoreType).length();
    StringBuilder sb = new StringBuilder(length + 56);
    sb.append("SymptomScore{scoreType=");
    sb.append(scoreType);
    sb.append(", score=");
    sb.append(score);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Leaves scoreType null, so equals and hashCode need it set before use.
   */
  public SymptomScore() {
  }
}
