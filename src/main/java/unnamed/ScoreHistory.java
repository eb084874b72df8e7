package unnamed;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * Flags carried from check-in to check-in while scoring one participant.
 */
public final class ScoreHistory {
  /**
   * Used by ScoreHistoryAccumulator to judge CLI from a single check-in. It is ignored by equals
   * and hashCode.
   */
  public final Scorer scorer = new TestResultScorer();

  public Optional intakeSurveyResponse;

  // Whether COVID-19 was confirmed by a test before the study or a positive
  // COVID-19 test was reported in a check-in since.
  public boolean hasHadCovid19;

  // Whether the participant probably has had CLI: true when hasHadCovid19 is
  // true or when a check-in scored at least 0.5.
  public boolean hasHadCli;

  public ScoreHistory(Optional intakeSurveyResponse, boolean hasHadCovid19, boolean hasHadCli) {
    this.intakeSurveyResponse = intakeSurveyResponse;
    this.hasHadCovid19 = hasHadCovid19;
    this.hasHadCli = hasHadCli;
  }

  // Returns a new history that also accounts for the given check-in responses.
  public final ScoreHistory addSurveyResults(Stream checkInSurveyResponses) {
    // Seeded with the current flags, so an empty stream yields an equal history and flags only
    // turn on. The stream is consumed.
    FlagPair b = (FlagPair) checkInSurveyResponses.reduce(
        FlagPair.of(Boolean.valueOf(hasHadCovid19), Boolean.valueOf(hasHadCli)),
        new ScoreHistoryAccumulator(this), FlagPairOr.INSTANCE);
    // Keeps the intake response unchanged.
    ScoreHistoryBuilder builder = new ScoreHistoryBuilder(this);
    builder.setHasHadCovid19((Boolean) b.first);
    builder.setHasHadCli((Boolean) b.second);
    return builder.build();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScoreHistory) {
      ScoreHistory other = (ScoreHistory) o;
      // intakeSurveyResponse must be non-null, or this throws.
      if (intakeSurveyResponse.equals(other.intakeSurveyResponse)
          && hasHadCovid19 == other.hasHadCovid19
          && hasHadCli == other.hasHadCli) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    return (((intakeSurveyResponse.hashCode() ^ 1000003) * 1000003) ^ (hasHadCovid19 ? 1231 : 1237)) * 1000003
        ^ (hasHadCli ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String intakeSurveyResponse = String.valueOf(this.intakeSurveyResponse);
    boolean hasHadCovid19 = this.hasHadCovid19;
    boolean hasHadCli = this.hasHadCli;
    int length = String.valueOf(intakeSurveyResponse).length();
    StringBuilder sb = new StringBuilder(length + 77);
    sb.append("ScoreHistoryImpl{intakeSurveyResponse=");
    sb.append(intakeSurveyResponse);
    sb.append(", hasHadCovid19=");
    sb.append(hasHadCovid19);
    sb.append(", hasHadCli=");
    sb.append(hasHadCli);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Leaves intakeSurveyResponse null, and equals and hashCode then throw.
   */
  public ScoreHistory() {
  }
}
