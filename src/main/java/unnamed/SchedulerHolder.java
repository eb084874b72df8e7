/*
 * Mutable holder for one Scheduler reference, unset until assigned.
 */
package unnamed;

final class SchedulerHolder {
  Scheduler scheduler;
}
