/*
 * Class whose static initializer runs once, when the class is first initialized, and puts a new
 * JsonConverter under each of thirteen CdcActivityLevel constants before building the map.
 */
package unnamed;

public final class LevelConfigRegistry {
    // Builds a map with one entry per activity level; the built map is not kept.
    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(CdcActivityLevel.MINIMAL_0, new JsonConverter());
        builder.put(CdcActivityLevel.MINIMAL_1, new JsonConverter());
        builder.put(CdcActivityLevel.MINIMAL_2, new JsonConverter());
        builder.put(CdcActivityLevel.LOW_0, new JsonConverter());
        builder.put(CdcActivityLevel.LOW_1, new JsonConverter());
        builder.put(CdcActivityLevel.MODERATE_0, new JsonConverter());
        builder.put(CdcActivityLevel.MODERATE_1, new JsonConverter());
        builder.put(CdcActivityLevel.HIGH_0, new JsonConverter());
        builder.put(CdcActivityLevel.HIGH_1, new JsonConverter());
        builder.put(CdcActivityLevel.HIGH_2, new JsonConverter());
        builder.put(CdcActivityLevel.VERY_HIGH_0, new JsonConverter());
        builder.put(CdcActivityLevel.VERY_HIGH_1, new JsonConverter());
        builder.put(CdcActivityLevel.VERY_HIGH_2, new JsonConverter());
        // ImmutableMap.Builder.build() throws if the same key was put twice, so each level may
        // appear only once in the list above.
        builder.build();
    }
}
