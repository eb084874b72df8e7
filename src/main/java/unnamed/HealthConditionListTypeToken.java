/*
 * Gson type token for an ImmutableSet of HealthCondition, keeping the element type available at
 * runtime despite erasure.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.gson.reflect.TypeToken;

public class HealthConditionListTypeToken extends TypeToken<ImmutableSet<IntakeSurveyResponseEventEntity.HealthCondition>> {
}
