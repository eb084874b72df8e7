package unnamed;

/** Stand-in for Play services' account linking features as sent in a request, by number. */
public enum ServiceFeatureProto {
    WEB_VIEW_LINKING(1);

    private final int number;

    ServiceFeatureProto(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
