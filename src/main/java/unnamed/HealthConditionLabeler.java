/*
 * Turns a health-condition enum value into display text for the intake survey detail screen. It
 * picks the entry of a string array resource whose index equals the constant's ordinal.
 * IntakeSurveyViewBinder maps each of a response's health conditions through it and joins the
 * labels with newlines. The context it reads comes from the fragment passed in, at each call, so
 * it must be set before the first apply.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

final class HealthConditionLabeler implements Function {
    private final IntakeSurveyDetailFragment fragment;

    public HealthConditionLabeler(IntakeSurveyDetailFragment intakeSurveyDetailFragment) {
        this.fragment = intakeSurveyDetailFragment;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for anything but a HealthCondition, and a null
        // element throws NullPointerException at ordinal().
        IntakeSurveyResponseEventEntity.HealthCondition healthCondition = (IntakeSurveyResponseEventEntity.HealthCondition) obj;
        Context context = this.fragment.context;
        String label;
        // Ordinal n reads element n of the same array, for example ordinal 3 gives element [3];
        // the array is fetched anew on each call, and an ordinal above 7 ends in AssertionError.
        switch (healthCondition.ordinal()) {
            case 0:
                label = context.getResources().getStringArray(2130903055)[0];
                break;
            case 1:
                label = context.getResources().getStringArray(2130903055)[1];
                break;
            case 2:
                label = context.getResources().getStringArray(2130903055)[2];
                break;
            case 3:
                label = context.getResources().getStringArray(2130903055)[3];
                break;
            case 4:
                label = context.getResources().getStringArray(2130903055)[4];
                break;
            case 5:
                label = context.getResources().getStringArray(2130903055)[5];
                break;
            case 6:
                label = context.getResources().getStringArray(2130903055)[6];
                break;
            case 7:
                label = context.getResources().getStringArray(2130903055)[7];
                break;
            default:
                throw new AssertionError("Unknown health condition: " + healthCondition);
        }
        return label;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
