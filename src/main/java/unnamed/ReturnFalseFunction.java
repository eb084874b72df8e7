package unnamed;

/**
 * Constant function that ignores its input and always yields false.
 */
final class ReturnFalseFunction implements ValueFunction {
    static final ValueFunction INSTANCE = new ReturnFalseFunction();

    private ReturnFalseFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
