/*
 * Turns a race/ethnicity enum value into display text by indexing a string array resource with the
 * constant's ordinal; IntakeSurveyViewBinder maps a response's list through it and joins the
 * results with newlines.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

final class RaceEthnicityLabeler implements Function {
    /**
     * Read at each apply for its context, which must already be set; a null context throws
     * NullPointerException.
     */
    private final IntakeSurveyDetailFragment fragment;

    public RaceEthnicityLabeler(IntakeSurveyDetailFragment intakeSurveyDetailFragment) {
        this.fragment = intakeSurveyDetailFragment;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        IntakeSurveyResponseEventEntity.RaceEthnicity raceEthnicity = (IntakeSurveyResponseEventEntity.RaceEthnicity) obj;
        Context context = this.fragment.context;
        String label;
        // Ordinals 0 to 5 use the same array index, e.g. ordinal 2 reads [2]; an ordinal above 5
        // throws AssertionError, and an array shorter than six entries fails with
        // ArrayIndexOutOfBoundsException.
        switch (raceEthnicity.ordinal()) {
            case 0:
                label = context.getResources().getStringArray(2130903068)[0];
                break;
            case 1:
                label = context.getResources().getStringArray(2130903068)[1];
                break;
            case 2:
                label = context.getResources().getStringArray(2130903068)[2];
                break;
            case 3:
                label = context.getResources().getStringArray(2130903068)[3];
                break;
            case 4:
                label = context.getResources().getStringArray(2130903068)[4];
                break;
            case 5:
                label = context.getResources().getStringArray(2130903068)[5];
                break;
            default:
                throw new AssertionError("Unknown race ethnicity: " + raceEthnicity);
        }
        return label;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
