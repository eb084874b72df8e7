package unnamed;

import java.time.LocalDate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Example store iterator that joins the features of several population sources into one example per day.
 */
public final class DateJoiningExampleStoreIterator implements StartResult {

    public static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/federatedanalytics/DateJoiningExampleStoreIterator");
    private final ImmutableList collectors;
    private final DataSourceContext executor;
    private final DateRange range;
    private LocalDate currentDate;
    public final AbstractEventLogger statusReporter;
    public final String collectionName;

    /**
     * Constructor.
     * @param collectors  A collection of {@link PopulationSource}.
     * @param collectionRange the range of dates to iterate over; iteration starts at its lower end.
     */
    public DateJoiningExampleStoreIterator(ImmutableList collectors2, DateRange collectionRange, DataSourceContext executor2, AbstractEventLogger statusReporter2, String collectionName2) {
        this.collectors = collectors2;
        // Iteration starts at the lower end of the range.
        currentDate = (LocalDate) collectionRange.k();
        range = collectionRange;
        this.executor = executor2;
        this.statusReporter = statusReporter2;
        this.collectionName = collectionName2;
    }

    /**
     * Passes the range from the current date to numDays - 1 days later, capped at the end of the overall range,
     * to every population source.
     *
     * @param numDays the number of days to advance the iterating window.
     */
    @Override
    public final void a(int numDays) {
        // numDays must be at least 1; a value of 1 gives a one-day window.
        Preconditions.a(numDays > 0);
        DateRange shiftedRange;
        synchronized (this) {
            // Only the end is capped and currentDate does not move. For example, from day D with
            // numDays 3 the window is D..D+2, or D..range.m() if D+2 falls outside.
            LocalDate endDate = currentDate.plusDays((long) (numDays - 1));
            if (!range.p(endDate)) {
                endDate = (LocalDate) range.m();
            }
            shiftedRange = DateRange.c(currentDate, endDate);
        }
        // Runs outside the lock, so sources are not called while this iterator is locked.
        collectors.stream().forEach(new QueryRangeApplier(shiftedRange));
    }

    /**
     * Queries every population source for the current date, joins the results into a single example and moves on
     * by one day. Once the range is exhausted the responder receives nulls.
     *
     * @param typeResponder the responder that receives the example.
     */
    @Override
    public final void b(ews typeResponder) {
        List futures = new ArrayList(collectors.size());
        ConcurrentFeatures exampleContributions = new ConcurrentFeatures();
        byte[] dateBytes;
        // Starting the queries and advancing the date under one lock gives each call that gets
        // here its own day.
        synchronized (this) {
            // Past the range, no source is queried and every call answers with nulls.
            if (!range.p(currentDate)) {
                typeResponder.a(null, null);
                return;
            }
            Iterator iter = collectors.iterator();
            while (iter.hasNext()) {
                futures.add(((PopulationSource) iter.next()).queryPopulation(exampleContributions, currentDate));
            }
            // Captured before the increment so the bytes name the day that was queried.
            dateBytes = currentDate.toString().getBytes(StandardCharsets.UTF_8);
            currentDate = currentDate.plusDays(1);
        }
        // All population results must succeed for the example to be built; any failure takes the
        // callback's failure path.
        Futures.p(FluentFuture.q(Futures.i(futures)), new DateJoiningExampleCallback(this, typeResponder, exampleContributions, dateBytes), executor);
    }

    @Override
    public final void close() {
    }
}
