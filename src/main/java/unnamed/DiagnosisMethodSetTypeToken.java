/*
 * Gson type token for a Set of DiagnosisMethod, keeping the generic element type available at
 * runtime despite erasure.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

public class DiagnosisMethodSetTypeToken extends TypeToken<Set<IntakeSurveyResponseEventEntity.DiagnosisMethod>> {
}
