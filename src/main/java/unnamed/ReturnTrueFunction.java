package unnamed;

/**
 * Constant function that ignores its input and always yields true.
 */
final class ReturnTrueFunction implements ValueFunction {
    static final ValueFunction INSTANCE = new ReturnTrueFunction();

    private ReturnTrueFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
