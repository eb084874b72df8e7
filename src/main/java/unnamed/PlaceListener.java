/*
 * Receives the result of a place fetch: the details, or the failure's exception.
 */
package unnamed;

public interface PlaceListener {
   void onPlaceFetched(PlaceDetails place);

   void onError(Exception exception);
}
