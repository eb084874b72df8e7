package unnamed;

/**
 * Stand-in for the fitness charts library's page task: kind 5 (the loading animation's end) shows
 * the given data, the placeholder of a loading page, on the page.
 */
public final class PageTask implements Runnable {
    private final ChartPage page;
    private final ChartData data;
    private final int kind;

    public PageTask(ChartPage page, ChartData data, int kind, Object unused) {
        this.page = page;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        page.data = data;
    }
}
