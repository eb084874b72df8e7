/*
 * Ignores the requested class and always returns a new PermissionViewModel created with true.
 */
package unnamed;

final class ViewModelFactory2 implements ViewModelFactory {

  @Override
  public ViewModel create(Class modelClass) {
    return new PermissionViewModel(true);
  }
}
