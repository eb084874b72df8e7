package unnamed;

/**
 * Returns a newly built background pool on every get() call.
 */
public final class BackgroundExecutorProvider implements Provider2 {
  @Override
  public Object get() {
    return ThreadPools.backgroundExecutor();
  }
}
