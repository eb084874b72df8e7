package unnamed;

/** Stand-in for the fitness charts library's listener of a chart page: told when the page changes. */
public interface PageListener {

    void onPageChanged(ChartPage page);
}
