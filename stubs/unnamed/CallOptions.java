package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for gRPC's CallOptions: the options of one call, by key. Each withOption gives a new
 * instance; an instance never changes.
 */
public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions(new HashMap<>());

    private final Map<Key, Object> options;

    private CallOptions(Map<Key, Object> options) {
        this.options = options;
    }

    public CallOptions withOption(Key key, Object value) {
        Map<Key, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CallOptions(copy);
    }

    public Object getOption(Key key) {
        return options.get(key);
    }

    /** The key of one option; keys are told apart by identity. */
    public static final class Key {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        public static Key create(String name) {
            return new Key(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
