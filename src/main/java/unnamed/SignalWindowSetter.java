/*
 * Consumer that replaces the task's longWindow with a flag value in days;
 * RespiratoryMonitoringCallable pairs it with the retry count flag.
 */
package unnamed;

import java.time.Period;
import java.util.function.Consumer;

final class SignalWindowSetter implements Consumer {
  private final RespiratoryMonitoringTask task;

  @Override
  public final void accept(Object object) {
    // A value that is not a Long throws ClassCastException, which setLaunchFlag catches and logs,
    // and longWindow is left unchanged.
    this.task.longWindow = Period.ofDays(((Long) object).intValue());
  }

  public SignalWindowSetter(RespiratoryMonitoringTask task) {
    this.task = task;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
