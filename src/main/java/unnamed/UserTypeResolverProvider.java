/*
 * Builds a new UserTypeResolver on each get() from the flags provider's value and the application
 * context.
 */
package unnamed;

import android.content.Context;

public final class UserTypeResolverProvider implements DependencyProvider {
  private final DependencyProvider flagsProvider;
  private final DependencyProvider contextProvider;

  public UserTypeResolverProvider(DependencyProvider flagsProvider, DependencyProvider contextProvider) {
    this.flagsProvider = flagsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The flags value must be a FirstLaunchFlags or this cast throws; it is resolved before the
    // context.
    FirstLaunchFlags cls = (FirstLaunchFlags) this.flagsProvider.get();
    // contextProvider must itself be an ApplicationContextFactory, or this cast throws ClassCastException.
    Context context = ((ApplicationContextFactory) this.contextProvider).get();
    return new UserTypeResolver(cls, context);
  }
}
