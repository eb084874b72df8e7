/*
 * Success handler for a place fetch that unwraps the PlaceResponse and hands its place to the
 * PlaceListener.
 */
package unnamed;

final class PlaceSuccessListener implements OnSuccessListener {
    private final PlaceListener callback;

    @Override
    public final void onSuccess(Object obj) {
        callback.onPlaceFetched(((PlaceResponse) obj).place);
    }

    public PlaceSuccessListener(PlaceListener callback) {
        this.callback = callback;
    }
}
