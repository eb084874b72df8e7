/*
 * Immutable holder for one JobFactory reference, fixed at construction.
 */
package unnamed;

final class JobFactoryHolder {
  final JobFactory factory;

  public JobFactoryHolder(JobFactory factory) {
    this.factory = factory;
  }
}
