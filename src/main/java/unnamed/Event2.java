/*
 * Wraps a non-null message payload as an event with value equality, a memoized hash and a fixed
 * text form.
 */
package unnamed;

public final class Event2 {
    public Object payload;

    public Event2(Object payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Event2) && this.payload.equals(((Event2) obj).payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object payload = this.payload;
        ProtoMessage message = (ProtoMessage) payload;
        int hash = message.memoizedHashCode;
        // Zero marks a hash that has not been computed. The schema hash is then computed and
        // cached on the message, so a payload whose real hash is zero is recomputed on every call.
        if (hash == 0) {
            hash = ProtoSchemaRegistry.INSTANCE.schemaFor(payload).hashCodeOf(payload);
            message.memoizedHashCode = hash;
        }
        return (0xd5009d89 ^ hash) * 1000003 ^ 1;
    }

    @Override
    public final String toString() {
        // The code is always null and the priority is always "DEFAULT", giving for example
        // "Event{code=null, payload=..., priority=DEFAULT}".
        String code = String.valueOf((Object) null);
        String payloadText = String.valueOf(this.payload);
        StringBuilder sb = new StringBuilder(code.length() + 33 + payloadText.length() + 7);
        sb.append("Event{code=");
        sb.append(code);
        sb.append(", payload=");
        sb.append(payloadText);
        sb.append(", priority=");
        sb.append("DEFAULT");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves payload null, skipping the null check in the other constructor.
     */
    public Event2() {
    }
}
