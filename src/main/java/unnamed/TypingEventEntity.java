package unnamed;

import java.time.Instant;

/**
 * One row of TypingEventEntity: characters typed into or removed from a text field of an app.
 * eventType counts from 1; 0 marks a missing type.
 */
public final class TypingEventEntity {
    public long id;
    public int dataSourceVersion;
    public Instant timestamp;
    public String packageName;
    public String className;
    public int charsAdded;
    public int charsRemoved;
    public int eventType;

    public final long getId() {
        return id;
    }

    public final int getDataSourceVersion() {
        return dataSourceVersion;
    }

    public final Instant getTimestamp() {
        return timestamp;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getClassName() {
        return className;
    }

    public final int getCharsAdded() {
        return charsAdded;
    }

    public final int getCharsRemoved() {
        return charsRemoved;
    }

    public final int getEventType() {
        return eventType;
    }
}
