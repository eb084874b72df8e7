package unnamed;

/** Stand-in for the injection runtime's Factory: a DependencyProvider that builds its binding. */
public interface CardProviderFactory<T> extends DependencyProvider<T> {
}
