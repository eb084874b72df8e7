package unnamed;

import java.util.List;

/**
 * One federated-analytics query of the configuration: its base name and channel, the
 * subpopulations it is split into, the features its examples need and carry, the dates it covers
 * (dateConfig, a DataSchedule when dateConfigCase is 5 or a DataWindow when it is 6), whether a
 * population may be queried again and the stability its data must have (a StabilityExpectation
 * number).
 */
public final class QueryConfigProto {
  public String baseName = "";
  public String channel = "";
  public List subpopulations = List.of();
  public FeatureMapProto requiredFeatures;
  public FeatureMapProto additionalFeatures;
  public int dateConfigCase;
  public Object dateConfig;
  public boolean samplingWithReplacement;
  public int stabilityExpectation;
}
