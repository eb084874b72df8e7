/*
 * Value object for one view interaction event: id, timestamp, element and interaction ids, and app
 * version. equals and hashCode throw NullPointerException when this object's element or
 * interaction id is 0, while toString renders any id outside 1 to 3 as "null".
 */
package unnamed;

import java.time.Instant;

public final class ViewInteractionEventEntity {

    public static final Logger logger = Logger.forClassName("com/google/android/apps/cerebra/dunlin/datadepot/db/ViewInteractionEventEntity");
    public long id;
    public Instant timestamp;
    public int elementId;
    public int interactionId;
    public int appVersion;

    public ViewInteractionEventEntity() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ViewInteractionEventEntity) {
            ViewInteractionEventEntity other = (ViewInteractionEventEntity) obj;
            // Cheap comparisons come first; the unset checks on this object are reached only once
            // id and timestamp match.
            if (id == other.id && timestamp.equals(other.timestamp)) {
                if (elementId == 0) {
                    throw null;
                }
                if (elementId == other.elementId) {
                    if (interactionId == 0) {
                        throw null;
                    }
                    if (interactionId == other.interactionId && appVersion == other.appVersion) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 multiply-and-XOR fold as the other entities, with id folded like
        // Long.hashCode; an unset element or interaction id throws NullPointerException whenever
        // hashCode is called.
        int hash = (((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ timestamp.hashCode()) * 1000003;
        if (elementId == 0) {
            throw null;
        }
        int withElement = (hash ^ elementId) * 1000003;
        if (interactionId == 0) {
            throw null;
        }
        // appVersion is XORed in last without a further multiply.
        return appVersion ^ (withElement ^ interactionId) * 1000003;
    }

    @Override
    public final String toString() {
        long l1 = id;
        String obj = String.valueOf(timestamp);
        String obj2;
        // Ids 1 to 3 map to names; anything else, including 0, prints as "null".
        switch (elementId) {
            default:
                obj2 = "null";
                break;

            case 1: // '\001'
                obj2 = "UNKNOWN_ELEMENT";
                break;

            case 2: // '\002'
                obj2 = "INFLUENZA_MAP";
                break;

            case 3: // '\003'
                obj2 = "SHARE_APP_BUTTON";
                break;
        }
        String obj3;
        switch (interactionId) {
            default:
                obj3 = "null";
                break;

            case 1: // '\001'
                obj3 = "UNKNOWN_INTERACTION";
                break;

            case 2: // '\002'
                obj3 = "IMPRESSION";
                break;

            case 3: // '\003'
                obj3 = "TAP";
                break;
        }
        int i1 = appVersion;
        int j1 = obj.length();
        int k1 = obj2.length();
        // 115 covers 84 characters of labels plus 31 for the id and app version at up to 20 and 11
        // characters.
        return new StringBuilder((j1 + 115) + k1 + obj3.length()).append("ViewInteractionEventEntity{id=").append(l1).append(", timestamp=").append(obj).append(", elementId=").append(obj2).append(", interactionId=").append(obj3).append(", appVersion=").append(i1).append("}").toString();
    }

    public ViewInteractionEventEntity(long id, Instant timestamp, int elementId, int interactionId, int appVersion) {
        this.id = id;
        this.timestamp = timestamp;
        this.elementId = elementId;
        this.interactionId = interactionId;
        this.appVersion = appVersion;
    }
}
