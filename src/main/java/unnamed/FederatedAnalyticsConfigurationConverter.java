/*
 * Parses the raw bytes stored for the federated_analytics_configuration flag into a
 * FederatedAnalyticsConfiguration message through ProtoParser, using one shared INSTANCE.
 */
package unnamed;

import java.util.function.Function;

/**
 * Turns the stored bytes of the federated_analytics_configuration flag into its message.
 */
final class FederatedAnalyticsConfigurationConverter implements Function {
    static final FederatedAnalyticsConfigurationConverter INSTANCE = new FederatedAnalyticsConfigurationConverter();

    private FederatedAnalyticsConfigurationConverter() {
    }

    @Override
    public final Object apply(Object bytes) {
        try {
            return ProtoParser.parse(FederatedAnalyticsConfiguration.DEFAULT_INSTANCE, (byte[]) bytes);
        } catch (ProtoParseException e) {
            // Function.apply cannot throw the checked ProtoParseException, so it is rethrown
            // unchecked with the flag's name, keeping the parse error as the cause.
            throw new IllegalArgumentException("Could not parse proto flag \"federated_analytics_configuration\"", e);
        }
    }
}
