/*
 * Assembles a ScoreHistory either from scratch or by copying an existing one. build() refuses to
 * run until both flags have been set.
 */
package unnamed;

import java.util.Optional;

public final class ScoreHistoryBuilder {

  /**
   * The intake response defaults to empty, but both flags stay null until their setters are
   * called.
   */
  public ScoreHistoryBuilder() {
    this.intakeSurveyResponse = Optional.empty();
  }

  public ScoreHistoryBuilder(ScoreHistory previous) {
    this.intakeSurveyResponse = Optional.empty();
    this.intakeSurveyResponse = previous.intakeSurveyResponse;
    this.hasHadCovid19 = previous.hasHadCovid19;
    this.hasHadCli = previous.hasHadCli;
  }

  private Optional intakeSurveyResponse;
  private Boolean hasHadCovid19;
  private Boolean hasHadCli;

  protected final ScoreHistory build() {
    String str;
    // Collects the name of each unset flag. When neither is set, the message reads "Missing
    // required properties: hasHadCovid19 hasHadCli".
    if (this.hasHadCovid19 == null) {
      str = " hasHadCovid19";
    } else {
      str = "";
    }
    if (this.hasHadCli == null) {
      str = str.concat(" hasHadCli");
    }
    if (str.isEmpty()) {
      return new ScoreHistory(this.intakeSurveyResponse, this.hasHadCovid19.booleanValue(), this.hasHadCli.booleanValue());
    }
    throw new IllegalStateException("Missing required properties:" + str);
  }

  protected final void setHasHadCli(boolean b) {
    this.hasHadCli = b;
  }

  protected final void setHasHadCovid19(boolean b) {
    this.hasHadCovid19 = b;
  }

  protected final void setIntakeSurveyResponse(Optional optional) {
    // A null Optional is rejected; pass Optional.empty() to mean there is no intake response.
    if (optional == null) {
      throw new NullPointerException("Null intakeSurveyResponse");
    } else {
      this.intakeSurveyResponse = optional;
    }
  }
}
