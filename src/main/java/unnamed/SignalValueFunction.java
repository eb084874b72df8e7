package unnamed;

import java.util.function.Function;

/**
 * The population that a prevalence signal's values are counted against: the county's for COVID-19
 * by county, the state's for COVID-19 by state and for ILI, which the service gives by state.
 */
final class SignalValueFunction implements Function {
  private final SignalType signalType;

  public SignalValueFunction(SignalType signalType) {
    this.signalType = signalType;
  }

  @Override
  public final Object apply(Object obj) {
    PopulationStats stats = (PopulationStats) obj;
    return Double.valueOf(signalType == SignalType.COVID_PREVALENCE_ADMIN_2_SIGNAL ? stats.populationAdmin2 : stats.populationAdmin1);
  }
}
