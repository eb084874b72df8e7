/*
 * Lets several producers share one AtomicInteger budget so that, taken together, they fetch no
 * more batches than the counter's starting value; once it is spent, each further call yields the
 * empty outcome without touching the monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Fetches a batch for its index until the shared countdown runs out
final class CountdownProducer implements Callable2 {
    private final FrameMonitor monitor;
    private final AtomicInteger remaining;
    private final int index;

    @Override
    public final Outcome acquire() {
        FrameMonitor monitor = this.monitor;
        AtomicInteger remaining = this.remaining;
        int index = this.index;
        Outcome outcome;

        // getAndDecrement checks and claims a slot in one atomic step; starting at 2, calls see 2
        // and 1 and fetch, the third sees 0 and returns EMPTY, leaving the counter at -1.
        if ((remaining.getAndDecrement()) <= 0) {
            outcome = Futures.EMPTY;
        } else {
            // The batch argument is obtained from the monitor's batchProvider on each fetch.
            outcome = monitor.fetchBatch(index, (FrameBatch) monitor.batchProvider.create());
        }

        return outcome;
    }

    public CountdownProducer(FrameMonitor monitor,
                             AtomicInteger remaining,
                             int index) {
        this.monitor = monitor;
        this.remaining = remaining;
        this.index = index;
    }
}
