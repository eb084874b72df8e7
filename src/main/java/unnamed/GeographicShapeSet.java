/*
 * Message type with points and edges lists, both starting empty. Its default instance is
 * registered once in the static block and served by dynamicMethod.
 */
package unnamed;

public final class GeographicShapeSet extends ProtoParser implements ProtoMessage {
	public static final GeographicShapeSet DEFAULT_INSTANCE;
	private static volatile ProtoMessageParser PARSER;
	
	public ProtoList points = ProtoList.EMPTY_LIST;
	public ProtoList edges = ProtoList.EMPTY_LIST;

	static {
		GeographicShapeSet geographicShapeSet = new GeographicShapeSet();
		DEFAULT_INSTANCE = geographicShapeSet;
		ProtoParser.registerDefaultInstance(GeographicShapeSet.class, geographicShapeSet);
	}

	protected final Object dynamicMethod(int i, Object args) {
		// Selectors are offset by one as in GeographicShape. 3 builds the message info from the
		// class table, 4 a new instance, 5 a builder, 6 the default and 7 the lazily made parser.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] objects = new Object[]{"", Coordinates.class, "", GeographicShapeSet.class};
				return ProtoParser.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new GeographicShapeSet();
			case 4:
				return new SignalValueBuilder((GeographicShapeSet) DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				ProtoMessageParser parser = PARSER;
				if (parser == null) {
					synchronized (GeographicShapeSet.class) {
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
