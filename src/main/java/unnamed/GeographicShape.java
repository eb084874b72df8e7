/*
 * Message type holding a list named points, which starts empty. Its shared default instance is
 * registered in the static block and answered through dynamicMethod.
 */
package unnamed;

public final class GeographicShape extends ProtoParser implements ProtoMessage {
  public static final GeographicShape DEFAULT_INSTANCE;
  private static volatile ProtoMessageParser PARSER;
  public ProtoList points = ProtoList.EMPTY_LIST;

  static {
    GeographicShape geographicShape = new GeographicShape();
    DEFAULT_INSTANCE = geographicShape;
    ProtoParser.registerDefaultInstance(GeographicShape.class, geographicShape);
  }

  protected final Object dynamicMethod(int i, Object args) {
    // The selector is shifted down by one. A caller passing 1 gets the fixed byte 1, 4 a fresh
    // instance, 5 a builder, 6 the default instance and 7 the parser; unknown selectors give null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", GeographicShapeSet.class};
        return ProtoParser.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new GeographicShape();
      case 4:
        return new SignalValueBuilder((GeographicShape) DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoMessageParser parser = PARSER;
        // Double-checked locking: the volatile PARSER is read again inside the lock, so racing
        // threads end up sharing one parser.
        if (parser == null) {
          synchronized (GeographicShape.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
