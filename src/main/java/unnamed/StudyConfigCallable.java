/*
 * Callable that combines three finished futures into one SuperpackInfo.
 */
package unnamed;


import java.util.concurrent.Callable;

final class StudyConfigCallable implements Callable {
    private final ListenableFuture idFuture;
    private final ListenableFuture durationFuture;
    private final ListenableFuture nameFuture;

    public StudyConfigCallable(ListenableFuture evalResult, ListenableFuture evalResult2, ListenableFuture evalResult3) {
        this.nameFuture = evalResult;
        this.durationFuture = evalResult2;
        this.idFuture = evalResult3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The futures must already be complete, which ConfigLoadFunction ensures by running this
        // after all three. The age goes through toIntExact, so a value above 2,147,483,647 throws
        // ArithmeticException instead of wrapping.
        return new SuperpackInfo((String) Futures.getDone(this.nameFuture), Math.toIntExact((Long) Futures.getDone(this.durationFuture)), (String) Futures.getDone(this.idFuture));
    }
}
