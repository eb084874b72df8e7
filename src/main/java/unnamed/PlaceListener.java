package unnamed;

/**
 * Receives the result of one place fetch: the Place or the failure.
 */
public interface PlaceListener {
   void onPlaceFetched(Place place);

   void onError(Exception exception);
}
