/*
 * Collects the five fields of a ViewInteractionEventEntity, and build checks that all are set
 * before constructing it. Boxed fields use null for unset, and the two int ids use 0.
 */
package unnamed;

import java.time.Instant;

public final class ViewInteractionEntityBuilder {
    public int elementId;
    public int interactionId;
    private Long id;
    private Instant timestamp;
    private Integer appVersion;

    /**
     * Appends a space and the name of each unset property in field order; e.g. with only id and
     * appVersion unset it throws "Missing required properties: id appVersion".
     */
    public final ViewInteractionEventEntity build() {
        Object obj;
        if (id == null) {
            obj = "".concat(" id");
        } else {
            obj = "";
        }
        if (timestamp == null) {
            obj = String.valueOf(obj).concat(" timestamp");
        }
        if (elementId == 0) {
            obj = String.valueOf(obj).concat(" elementId");
        }
        if (interactionId == 0) {
            obj = String.valueOf(obj).concat(" interactionId");
        }
        if (appVersion == null) {
            obj = String.valueOf(obj).concat(" appVersion");
        }
        if (!((String) (obj)).isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat((String) obj));
        } else {
            return new ViewInteractionEventEntity(id.longValue(), timestamp, elementId, interactionId, appVersion.intValue());
        }
    }

    public final void setAppVersion(int appVersion) {
        this.appVersion = Integer.valueOf(appVersion);
    }

    public final void setId(long id) {
        this.id = Long.valueOf(id);
    }

    /**
     * A null timestamp is rejected here, so build reports it as missing only if this setter was
     * never called.
     */
    public final void setTimestamp(Instant timestamp) {
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        } else {
            this.timestamp = timestamp;
            return;
        }
    }

    public ViewInteractionEntityBuilder() {
    }
}
