/*
 * Listener action that passes a fixed target, label and options, captured at construction, to each
 * PackEventListener it is applied to.
 */
package unnamed;

final class KeyedConsumer implements ListenerAction {
    private final PackTarget target;
    private final String label;
    private final PackOptions options;

    @Override
    public final void accept(Object value) {
        PackTarget target = this.target;
        String label = this.label;
        PackOptions options = this.options;
        
        ((PackEventListener) value).onPackEvent(target, label, options);
    }

    public KeyedConsumer(PackTarget target, String label, PackOptions options) {
        this.target = target;
        this.label = label;
        this.options = options;
    }
}
