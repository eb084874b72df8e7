package unnamed;

/** Stand-in for the injection runtime's Factory: a provider that makes a new instance on each get(). */
public interface Factory<T> extends DependencyProvider<T> {
}
