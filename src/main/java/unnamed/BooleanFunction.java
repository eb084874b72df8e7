package unnamed;

import java.util.function.Function;

/**
 * Maps the latest intake survey response to whether the intake is finished; isSelected applies it.
 */
final class BooleanFunction implements Function {
    static final Function INSTANCE = new BooleanFunction();

    private BooleanFunction() {
    }

    @Override
    public final Object apply(Object intakeSurveyResponse) {
        return ((IntakeSurveyResponseEntity) intakeSurveyResponse).intakeFinished;
    }
}
