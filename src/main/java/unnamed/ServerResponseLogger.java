/*
 * Logs a server call's outcome through CerebraHealthEpiDataFetcher.LOGGER, with fixed call-site
 * metadata passed to n(). a(Throwable) passes the throwable to p() and ends with a fixed failure
 * text through r(). b(Object) passes the received object to t() with a success format string. The
 * class holds no state.
 */
package unnamed;

final class ServerResponseLogger implements FutureCallback {
  public ServerResponseLogger() {}

  @Override
  public final void a(Throwable t) {
    ((LogBuilder)
        ((LogBuilder)
            ((LogBuilder) CerebraHealthEpiDataFetcher.LOGGER.b()).p(t))
            .n("com/google/android/apps/cerebra/dunlin/datasource/network/cerebrahealthepisrv/CerebraHealthEpiDataFetcher$4",
                "onFailure",
                523,
                "CerebraHealthEpiDataFetcher.java"))
        .r("Unknown failure from server");
  }

  @Override
  public final void b(Object obj) {
    ((LogBuilder)
        ((LogBuilder) CerebraHealthEpiDataFetcher.LOGGER.d())
            .n(
                "com/google/android/apps/cerebra/dunlin/datasource/network/cerebrahealthepisrv/CerebraHealthEpiDataFetcher$4",
                "onSuccess",
                518,
                "CerebraHealthEpiDataFetcher.java"))
        .t("Successfully got response from server: %s", obj);
  }
}
