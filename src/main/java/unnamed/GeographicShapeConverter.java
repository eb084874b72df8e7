/*
 * Turns stored bytes back into a GeographicShape, parsing them with an empty extension registry.
 */
package unnamed;

public final class GeographicShapeConverter {
  private static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/datadepot/db/GeographicShapeConverter");

  public static GeographicShape toGeographicShape(byte[] value) {
    try {
      ProtoRegistry extensionRegistry = ProtoRegistry.getEmptyRegistry();
      return (GeographicShape) ProtoParser.parseFrom(GeographicShape.DEFAULT_INSTANCE, value, extensionRegistry);
    } catch (ProtoParseException e) {
      ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/GeographicShapeConverter", "toGeographicShape", 18, "GeographicShapeConverter.java")).log("Unable to read geometry from the data depot");
      // A parse failure is logged as a warning and the empty default shape is returned, so a
      // corrupt blob yields an empty shape rather than an exception.
      return GeographicShape.DEFAULT_INSTANCE;
    }
  }
}
