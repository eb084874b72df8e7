package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The federated analytics configuration that the federated_analytics_configuration flag holds:
 * the queries that every participant may contribute to (commonFeatures, QueryConfigProtos) and
 * those of each study, by the study's name (featureGroups, lists of QueryConfigProtos). The message
 * runtime here reads neither from the flag's bytes, so a configuration from them has no queries.
 */
public final class FederatedAnalyticsConfiguration extends ProtoParser implements ProtoMessage {
	public static final FederatedAnalyticsConfiguration DEFAULT_INSTANCE;
	private static volatile ProtoMessageParser PARSER;
	public List commonFeatures = List.of();
	public Map featureGroups = Map.of();

	static {
		FederatedAnalyticsConfiguration configuration = new FederatedAnalyticsConfiguration();
		DEFAULT_INSTANCE = configuration;
		ProtoParser.registerDefaultInstance(FederatedAnalyticsConfiguration.class, configuration);
	}

	protected final Object dynamicMethod(int i, Object args) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return ProtoParser.newMessageInfo(DEFAULT_INSTANCE, "", null);
			case 3:
				return new FederatedAnalyticsConfiguration();
			case 4:
				return new SignalValueBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				ProtoMessageParser parser = PARSER;
				if (parser == null) {
					synchronized (FederatedAnalyticsConfiguration.class) {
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
