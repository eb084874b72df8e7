package unnamed;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The federated analytics configuration that the federated_analytics_configuration flag holds:
 * the queries that every participant may contribute to (commonFeatures, QueryConfigProtos) and
 * those of each study, by the study's name (featureGroups, lists of QueryConfigProtos). It reads
 * its bytes by field number: the common query configs (1), each with its base name (1), required
 * features (2: entries of a name and the feature's spec) and data schedule (5: start and end dates
 * of year, month and day, width and stride).
 */
public final class FederatedAnalyticsConfiguration extends ProtoParser implements ProtoMessage, ProtoParser.WireReader {
	public static final FederatedAnalyticsConfiguration DEFAULT_INSTANCE;
	private static volatile ProtoMessageParser PARSER;
	public List commonFeatures = List.of();
	public Map featureGroups = Map.of();

	static {
		FederatedAnalyticsConfiguration configuration = new FederatedAnalyticsConfiguration();
		DEFAULT_INSTANCE = configuration;
		ProtoParser.registerDefaultInstance(FederatedAnalyticsConfiguration.class, configuration);
	}

	@Override
	public void mergeWire(byte[] bytes) throws ProtoParseException {
		List queries = new ArrayList(commonFeatures);
		for (WireField field : wireFields(bytes)) {
			if (field.number == 1) {
				queries.add(queryConfig(field.bytes));
			}
		}
		commonFeatures = List.copyOf(queries);
	}

	private static QueryConfigProto queryConfig(byte[] bytes) throws ProtoParseException {
		QueryConfigProto query = new QueryConfigProto();
		for (WireField field : wireFields(bytes)) {
			if (field.number == 1) {
				query.baseName = field.text();
			} else if (field.number == 2) {
				query.requiredFeatures = featureMap(field.bytes);
			} else if (field.number == 5) {
				query.dateConfigCase = 5;
				query.dateConfig = schedule(field.bytes);
			}
		}
		return query;
	}

	/** The features by name; a feature's spec is kept as its bytes, which nothing reads. */
	private static FeatureMapProto featureMap(byte[] bytes) throws ProtoParseException {
		ImmutableMap.Builder features = ImmutableMap.builder();
		for (WireField entry : wireFields(bytes)) {
			if (entry.number != 1) {
				continue;
			}
			String name = "";
			ByteBuffer spec = ByteBuffer.allocate(0);
			for (WireField field : wireFields(entry.bytes)) {
				if (field.number == 1) {
					name = field.text();
				} else if (field.number == 2) {
					spec = ByteBuffer.wrap(field.bytes).asReadOnlyBuffer();
				}
			}
			features.put(name, spec);
		}
		FeatureMapProto map = new FeatureMapProto();
		map.features = features.build();
		return map;
	}

	private static DataSchedule schedule(byte[] bytes) throws ProtoParseException {
		DataSchedule schedule = new DataSchedule();
		for (WireField field : wireFields(bytes)) {
			if (field.number == 1) {
				schedule.startDate = date(field.bytes);
			} else if (field.number == 2) {
				schedule.endDate = date(field.bytes);
			} else if (field.number == 3) {
				schedule.queryWidthDays = (int) field.value;
			} else if (field.number == 4) {
				schedule.queryStrideDays = (int) field.value;
			}
		}
		return schedule;
	}

	private static DateSpec date(byte[] bytes) throws ProtoParseException {
		int[] parts = new int[3];
		for (WireField field : wireFields(bytes)) {
			if (field.number <= 3) {
				parts[field.number - 1] = (int) field.value;
			}
		}
		return ProtoUtils.fromLocalDate(LocalDate.of(parts[0], parts[1], parts[2]));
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
