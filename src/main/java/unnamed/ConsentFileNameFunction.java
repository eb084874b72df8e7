package unnamed;

import java.util.function.Function;

/**
 * Maps a SetupResponse to its timestamp. getMessage applies it to the latest setup response, so
 * an absent survey stays empty.
 */
final class ConsentFileNameFunction implements Function {
    static final Function INSTANCE = new ConsentFileNameFunction();

    private ConsentFileNameFunction() {
    }

    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object setupResponse) {
        // Throws ClassCastException for any input that is not a SetupResponse.
        return ((SetupResponse) setupResponse).timestamp;
    }

    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
