package unnamed;

/**
 * Stand-in for the logging client's histogram bucketing: a(value) is the start of the bucket of
 * the given width that value falls in. Two bucketings are equal when their widths are.
 */
public final class HistogramBucketing {
    private final long width;

    public HistogramBucketing(long width) {
        this.width = width;
    }

    public long a(long value) {
        return (value / width) * width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HistogramBucketing && ((HistogramBucketing) other).width == width;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(width);
    }
}
