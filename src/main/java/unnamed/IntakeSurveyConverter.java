package unnamed;

import java.util.function.Function;

/** Maps a setup response to the code of the US state of its home address. */
final class IntakeSurveyConverter implements Function {
    static final Function INSTANCE = new IntakeSurveyConverter();

    private IntakeSurveyConverter() {
    }

    @Override
    public final Object apply(Object setupResponse) {
        return UsState.fromName(((SetupResponse) setupResponse).homeLocation.state).code;
    }
}
