/*
 * newInstance returns a new hba on each call.
 */
package unnamed;

public final class InstanceFactory
  implements DependencyProvider
{
  public static hba newInstance()
  {
    return new hba();
  }
  
  @Override
  public final Object a()
  {
    throw null;
  }
}
