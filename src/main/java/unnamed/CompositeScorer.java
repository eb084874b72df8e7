/*
 * Combines three scorers into one number: the first score is scaled down by the complement of the
 * second and of the third.
 */
package unnamed;

final class CompositeScorer implements Scorer {
  private final Scorer firstScorer;
  private final Scorer secondScorer;
  private final Scorer thirdScorer;

  @Override
  public final double score(IntakeSurveyResponseEntity intakeSurveyResponse, CheckInSurveyResponseEvent checkInSurveyResponse, ScoreHistory scoreHistory) {
    Scorer first = this.firstScorer;
    Scorer second = this.secondScorer;
    Scorer third = this.thirdScorer;
    double firstScore = first.score(intakeSurveyResponse, checkInSurveyResponse, scoreHistory);
    double secondScore = second.score(intakeSurveyResponse, checkInSurveyResponse, scoreHistory);
    double thirdScore = third.score(intakeSurveyResponse, checkInSurveyResponse, scoreHistory);
    // A NaN from the second or third scorer counts as a factor of 1, so it leaves the first score
    // unchanged. For example, 0.8, 0.5 and NaN give 0.8 × 0.5 × 1 = 0.4.
    return firstScore * (Double.isNaN(secondScore) ? 1.0d : 1.0d - secondScore) * (!Double.isNaN(thirdScore) ? 1.0d - thirdScore : 1.0d);
  }

  public CompositeScorer(Scorer scorer, Scorer scorer2, Scorer scorer3) {
    this.firstScorer = scorer;
    this.secondScorer = scorer2;
    this.thirdScorer = scorer3;
  }
}
