/*
 * Update function handed to the settings client in ServiceFactory: it makes the returned
 * VicoSettings carry a non-empty logId and leaves that ID in idRef, where ResultStringExtractor
 * reads it.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

final class IdEnsuringFunction implements Function {
    private final AtomicReference idRef;

    public IdEnsuringFunction(AtomicReference idRef) {
        this.idRef = idRef;
    }

    // Keeps the stored log ID, or stores a freshly generated one when none exists.
    @Override
    public final Object apply(Object obj) {
        AtomicReference atomicReference = this.idRef;
        VicoSettings settings = (VicoSettings) obj;
        // An existing ID is stored in idRef and the same settings object is returned unchanged.
        if (!settings.logId.isEmpty()) {
            atomicReference.set(settings.logId);
        } else {
            String uuid = UUID.randomUUID().toString();
            atomicReference.set(uuid);
            // A(5) yields a builder that receives the current settings through m(); logId is then
            // replaced and k() gives the settings returned instead of the input.
            SignalValueBuilder builder = (SignalValueBuilder) settings.A(5);
            builder.m(settings);
            if (builder.c) {
                builder.e();
                builder.c = false;
            }
            VicoSettings updated = (VicoSettings) builder.b;
            uuid.getClass();
            updated.logId = uuid;
            settings = (VicoSettings) builder.k();
        }
        return settings;
    }
}
