package unnamed;

/**
 * The message that the raw-resource flag holds; its default is parsed from the app's raw
 * resource. It declares no fields, so parsing skips whatever fields the bytes carry.
 */
public final class RawResourceConfig extends ProtoParser implements ProtoMessage {
	/** The default instance. */
	public static final RawResourceConfig c;
	private static volatile ProtoMessageParser PARSER;

	static {
		RawResourceConfig rawResourceConfig = new RawResourceConfig();
		c = rawResourceConfig;
		ProtoParser.registerDefaultInstance(RawResourceConfig.class, rawResourceConfig);
	}

	protected final Object dynamicMethod(int i, Object args) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return ProtoParser.newMessageInfo(c, "", null);
			case 3:
				return new RawResourceConfig();
			case 4:
				return new SignalValueBuilder(c);
			case 5:
				return c;
			case 6:
				ProtoMessageParser parser = PARSER;
				if (parser == null) {
					synchronized (RawResourceConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(c);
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
