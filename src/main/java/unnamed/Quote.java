package unnamed;

/** A quote shown on a study's page: its text, picture and author, as resources. */
public final class Quote {
    public final int quoteRes;
    public final int imageRes;
    public final int authorRes;

    public Quote(int quoteRes, int imageRes, int authorRes) {
        this.quoteRes = quoteRes;
        this.imageRes = imageRes;
        this.authorRes = authorRes;
    }
}
