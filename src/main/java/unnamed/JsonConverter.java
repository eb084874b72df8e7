package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Type converters of the intake survey table: answer sets are stored as a JSON list of their names,
 * months as their number 1 to 12.
 */
public final class JsonConverter {
    JsonConverter() {
    }

    /** The JSON list of the names of the set's elements; null for a null set. */
    public static String toJson(Set values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(((Enum) value).name());
        }
        return array.toString();
    }

    public static String raceEthnicitiesToString(Set values) {
        return toJson(values);
    }

    public static String diagnosisMethodsToString(Set values) {
        return toJson(values);
    }

    public static String healthConditionsToString(Set values) {
        return toJson(values);
    }

    public static ImmutableSet parseRaceEthnicities(String json) {
        return parse(json, IntakeSurveyResponseEventEntity.RaceEthnicity.class);
    }

    public static ImmutableSet parseDiagnosisMethods(String json) {
        return parse(json, IntakeSurveyResponseEventEntity.DiagnosisMethod.class);
    }

    public static ImmutableSet parseHealthConditions(String json) {
        return parse(json, IntakeSurveyResponseEventEntity.HealthCondition.class);
    }

    /** The month of a stored number; empty for NULL. */
    public static Optional toOptional(Integer month) {
        return month == null ? Optional.empty() : Optional.of(Month.of(month));
    }

    /** The number of the month; null when there is none. */
    public static Integer monthToInteger(Optional month) {
        return month.isPresent() ? Integer.valueOf(((Month) month.get()).getValue()) : null;
    }

    /** The set of the enum constants named in the JSON list; empty for NULL. */
    private static <E extends Enum<E>> ImmutableSet<E> parse(String json, Class<E> type) {
        if (json == null) {
            return ImmutableSet.EMPTY;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<E> values = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                values.add(Enum.valueOf(type, array.getString(i)));
            }
            return ImmutableSet.copyOf(values);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    "Not a JSON list of " + type.getSimpleName() + ": " + json, e);
        }
    }
}
