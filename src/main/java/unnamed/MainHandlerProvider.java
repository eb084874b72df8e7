package unnamed;

/**
 * Returns a new Handler on the main looper on every get() call.
 */
public final class MainHandlerProvider implements Provider2 {
  @Override
  public Object get() {
    return ThreadPools.mainHandler();
  }
}
