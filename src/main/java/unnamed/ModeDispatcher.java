/*
 * Sends each PackSpec to one of two result sinks according to an integer mode.
 */
package unnamed;

final class ModeDispatcher implements ModeConsumer {
    private final ResultSink primary;
    private final ResultSink secondary;

    @Override
    public final void accept(Object value, int mode) {
        ResultSink primary = this.primary;
        ResultSink secondary = this.secondary;
        PackSpec pack = (PackSpec) value;
        
        // Only mode 1 goes to primary; every other mode, such as 0 or 2, goes to secondary.
        if (mode == 1) {
            primary.add(pack);
        } else {
            secondary.add(pack);
        }
    }

    public ModeDispatcher(ResultSink primary, ResultSink secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
