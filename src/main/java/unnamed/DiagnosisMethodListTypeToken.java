/*
 * Gson type token for an ImmutableSet of DiagnosisMethod, keeping the element type available at
 * runtime despite erasure.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.gson.reflect.TypeToken;

public class DiagnosisMethodListTypeToken extends TypeToken<ImmutableSet<IntakeSurveyResponseEventEntity.DiagnosisMethod>> {
}
