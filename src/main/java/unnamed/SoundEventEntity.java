/*
 * Read-only view of one sound event row; its five getters supply the values
 * SoundEventInsertAdapter binds.
 */
package unnamed;

import java.time.Instant;

public abstract class SoundEventEntity {

    public abstract long getId();

    public abstract int getDataSourceVersion();

    public abstract Instant getTimestamp();

    public abstract String getSoundLabel();

    public abstract float getScore();
}
