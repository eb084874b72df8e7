/*
 * Turns one stored check-in response into a home-screen Card with fixed title, description and
 * type, the response's row id and timestamp. The provider it is built with supplies the Context
 * for strings and the set of severities that count as reportable. The subtitle lists the names of
 * reportable symptoms, or is empty when none are.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity.SymptomSeverity;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

final class CheckInCardMapper implements Function<CheckInSurveyResponse, Card> {
  private final RespiratoryCheckInCardProvider provider;

  CheckInCardMapper(RespiratoryCheckInCardProvider provider) {
    this.provider = provider;
  }

  @Override
  public Card apply(CheckInSurveyResponse checkInResponse) {
    CardBuilder builder = CardFactory.create();
    builder.setTitle(provider.context.getString(R.string.respiratory_card_title));
    builder.setDescription(provider.context.getString(R.string.respiratory_check_in_card_description));
    builder.setType(CardType.RESPIRATORY_CHECK_IN_SURVEY);
    builder.setId(checkInResponse.rowId);
    ImmutableList<SymptomSeverity> severities =
            SurveyResponseUtil.buildSymptomResponses(checkInResponse);
    ImmutableList.Builder<String> symptomsBuilder = ImmutableList.builder();
    // Severity i pairs with entry i of the symptoms string array, so both must list symptoms in
    // the same order. For example, severities [MILD, DID_NOT_HAVE, SEVERE] with names A, B, C keep
    // A and C.
    for (int i = 0; i < severities.size(); i++) {
      SymptomSeverity severity = severities.get(i);
      if (RespiratoryCheckInCardProvider.reportableSeverities.contains(severity)) {
        symptomsBuilder.add(provider
                .context
                .getResources()
                .getStringArray(R.array.respiratory_study_symptoms)[i]);
      }
    }
    ImmutableList<String> symptomStrings = symptomsBuilder.build();
    // Kept names are joined with ", ", giving "A, C" in that example; with no kept names the
    // subtitle is Optional.empty() rather than an empty string.
    Optional<String> subtitle = symptomStrings.isEmpty()
                                    ? Optional.empty()
                                    : Optional.of((String) symptomStrings.stream().collect(
                                            Collectors.joining(", ")));
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    builder.subtitle = subtitle;
    builder.setTimestamp(checkInResponse.timestamp);
    return builder.build();
  }

  @Override
  public <V> Function<CheckInSurveyResponse, V> andThen(Function<? super Card, ? extends V> after) {
    return Function.super.andThen(after);
  }

  @Override
  public <V> Function<V, Card> compose(Function<? super V, ? extends CheckInSurveyResponse> before) {
    return Function.super.compose(before);
  }
}
