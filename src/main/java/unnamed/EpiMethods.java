package unnamed;

/**
 * The method descriptors of the epidemiology service (knowledge.cerebra.health.epi.
 * CerebraHealthEpiService), made on first use by the callers and shared by all of them.
 */
public final class EpiMethods {
    public static volatile MethodDescriptor batchQuerySignalsMethod;
    public static volatile MethodDescriptor aggregateStudyDataMethod;
    public static volatile MethodDescriptor getNotificationsMethod;

    private EpiMethods() {
    }
}
