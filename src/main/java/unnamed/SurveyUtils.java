/*
 * Static helpers for the survey screens: enum-to-label lookups from string-array resources, list
 * builders that put a check-in response's symptom severities and test results in fixed orders,
 * curve interpolation, and text taken from an Optional with a fallback. The label methods switch
 * on ordinal(), so their output depends on the order of the enum constants as much as on the order
 * of the array contents. No constructor stores anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.Optional;

/** Util functions for survey features. */
public final class SurveyUtils {

    /**
     * Ordinals map across two arrays: 0 and 1 come from the covid options, and 6, 2, 3 and 5 come
     * from the flu options at indexes 0, 1, 2 and 3. Ordinal 4 returns a literal dash instead of a
     * resource, so reordering the enum or either array changes the labels shown.
     */
    public static String diagnosisMethodLabel(Context context, IntakeSurveyResponseEventEntity.DiagnosisMethod diagnosisMethod) {
        Resources resources = context.getResources();
        switch (diagnosisMethod.ordinal()) {
            case 0:
                return resources.getStringArray(R.array.respiratory_study_covid_diagnosis_method_options)[0];
            case 1:
                return resources.getStringArray(R.array.respiratory_study_covid_diagnosis_method_options)[1];
            case 2:
                return resources.getStringArray(R.array.respiratory_study_flu_diagnosis_method_options)[1];
            case 3:
                return resources.getStringArray(R.array.respiratory_study_flu_diagnosis_method_options)[2];
            case 4:
                return "-";
            case 5:
                return resources.getStringArray(R.array.respiratory_study_flu_diagnosis_method_options)[3];
            case 6:
                return resources.getStringArray(R.array.respiratory_study_flu_diagnosis_method_options)[0];
            default:
                // Reached only for ordinals above 6; a null argument already fails at ordinal().
                throw new AssertionError("Unknown diagnosis method: " + diagnosisMethod);
        }
    }

    public static String actionFrequencyLabel(
            Context context, CheckInSurveyResponseEventEntity$ActionFrequency actionFrequency) {
        Resources resources = context.getResources();
        // Ordinal n returns element n of the array, so the array needs at least six entries, and
        // any constant past ordinal 5 hits the AssertionError.
        switch (actionFrequency.ordinal()) {
            case 0:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[0];
            case 1:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[1];
            case 2:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[2];
            case 3:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[3];
            case 4:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[4];
            case 5:
                return resources.getStringArray(R.array.respiratory_check_in_action_frequency_options)[5];
            default:
                throw new AssertionError("Unknown action frequency: " + actionFrequency);
        }
    }

    public static String familySizeLabel(Context context, IntakeSurveyResponseEventEntity.FamilySize familySize) {
        Resources resources = context.getResources();
        // Ordinal n returns element n, so the array needs at least nine entries, and any constant
        // past ordinal 8 throws.
        switch (familySize.ordinal()) {
            case 0:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[0];
            case 1:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[1];
            case 2:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[2];
            case 3:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[3];
            case 4:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[4];
            case 5:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[5];
            case 6:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[6];
            case 7:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[7];
            case 8:
                return resources.getStringArray(R.array.respiratory_study_family_size_options)[8];
            default:
                throw new AssertionError("Unknown family size: " + familySize);
        }
    }

    public static ImmutableList buildSymptomResponses(CheckInSurveyResponseEvent response) {
        // The twenty severities are passed to ImmutableList.l in this order, with fever first and
        // noSenseOfTaste twentieth.
        return ImmutableList.l(
                response.feverSeverity,
                response.coughSeverity,
                response.headacheSeverity,
                response.confusionIrritabilitySeverity,
                response.fatigueSeverity,
                response.chillsSeverity,
                response.nightSweatsSeverity,
                response.soreThroatSeverity,
                response.bodyAchesSeverity,
                response.jointPainSeverity,
                response.musclePainSeverity,
                response.runnyStuffyNoseSeverity,
                response.sneezingSeverity,
                response.diarrheaSeverity,
                response.stomachPainSeverity,
                response.shortnessOfBreathSeverity,
                response.noAppetiteSeverity,
                response.nauseaSeverity,
                response.noSenseOfSmellSeverity,
                response.noSenseOfTasteSeverity);
    }

    /**
     * The five test results are passed in this fixed order, the order of respiratory_study_tests.
     */
    public static ImmutableList buildOtherResponses(CheckInSurveyResponseEvent response) {
        return ImmutableList.j(
                response.influenzaATestResult,
                response.influenzaBTestResult,
                response.covid19CurrentInfectionTest,
                response.covid19PastInfectionTest,
                response.rsvTestResult);
    }

    /**
     * Linearly interpolates the curve, whose points are spaced 0.005 apart, at the given percentile.
     * Percentiles outside (0, 1) are clamped to 0 or 1.
     */
    public static float interpolateCurve(float[] curve, float percentile) {
        // These returns come before any array access, so percentiles at or beyond 0 and 1 never
        // read the curve; NaN passes both tests and ends in a NaN result.
        if (percentile >= 1) {
            return 1.0F;
        } else if (percentile <= 0) {
            return 0.0F;
        }

        // Example with 201 points and percentile 0.0123: (int)(200 × 0.0123) = (int)2.46 = 2, so
        // the segment runs from curve[2] to curve[3].
        int index = (int) ((float) (curve.length - 1) * percentile);
        // Keeps index + 1 inside the array if the product rounds up to curve.length - 1; the curve
        // needs at least two points.
        index = Math.min(index, curve.length - 2);
        float startValue = curve[index];
        float endValue = curve[index + 1];
        // The fixed 0.005 step agrees with the index above only when curve.length is 201, that is,
        // 200 intervals spanning 0 to 1.
        float chunkStart = (float) index * 0.005F;
        // Continuing the example: chunkStart is 0.01 and (0.0123 − 0.01) / 0.005 = 0.46, so the
        // result is curve[2] + 0.46 × (curve[3] − curve[2]).
        return startValue + (percentile - chunkStart) / 0.005F * (endValue - startValue);
    }

    /**
     * A present value goes through OptionalTextMapper, and an empty Optional falls back to
     * DefaultTextSupplier built from the context; the result is cast to String.
     */
    public static String orDefaultText(Context context, Optional provided) {
        return (String) provided.map(new OptionalTextMapper(provided)).orElseGet(new DefaultTextSupplier(context));
    }

    public SurveyUtils() {}

    public SurveyUtils(byte[] bytes) {}

    public SurveyUtils(char[] chars) {}

    public SurveyUtils(float[] floats) {}

    public SurveyUtils(int[] ints) {}

    public SurveyUtils(short[] shorts) {}

    public SurveyUtils(boolean[] booleans) {}
}
