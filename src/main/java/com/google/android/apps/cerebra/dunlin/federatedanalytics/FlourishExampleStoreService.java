/*
 * Starts example-store queries for a collection name. Names that are empty or lack a leading '/'
 * fail at once through the store; others are parsed into a QueryId and run through eligibility
 * evaluation, StartQueryFunction and QueryResultFunction, ending in QueryStartCallback, all on the
 * store's executor.
 */
package com.google.android.apps.cerebra.dunlin.federatedanalytics;

import unnamed.CollectionManager;
import unnamed.Futures;
import unnamed.InjectingFlourishExampleStoreService;
import unnamed.QueryId;
import unnamed.QueryResultFunction;
import unnamed.QueryStartCallback;
import unnamed.ewt;
import unnamed.StartQueryFunction;

public class FlourishExampleStoreService extends InjectingFlourishExampleStoreService {

  public CollectionManager exampleStore;

  @Override
  public final void handleRequest(String collection, ewt handler) {
    CollectionManager store = exampleStore;

    // Collection names must start with '/'.
    if (collection.isEmpty() || collection.charAt(0) != '/') {
      store.failStartQuery(handler, collection,
          "Invalid collection passed ".concat(collection),
          new Exception("Invalid collection name"));
      return;
    }

    // Strips the leading slash, so "/abc" is parsed as "abc".
    QueryId queryId = QueryId.parse(collection.substring(1));
    Futures.addCallback(Futures.transformAsync(Futures.transformAsync(
        Futures.from(store.eligibility.evaluate(queryId)),
        new StartQueryFunction(store, queryId),
        store.executor),
        new QueryResultFunction(store, queryId),
        store.executor),
            new QueryStartCallback(store, handler, queryId),
        store.executor);
  }
}
