package unnamed;

/** The parts of a Quote; the study checks that each is set before it builds one. */
public final class QuoteBuilder {
    public Integer quoteRes;
    public Integer imageRes;
    public Integer authorRes;
}
