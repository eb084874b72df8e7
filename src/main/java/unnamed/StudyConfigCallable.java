package unnamed;


import java.util.concurrent.Callable;

final class StudyConfigCallable implements Callable {
    private final EvalResult idFuture;
    private final EvalResult durationFuture;
    private final EvalResult nameFuture;

    public StudyConfigCallable(EvalResult evalResult, EvalResult evalResult2, EvalResult evalResult3) {
        this.nameFuture = evalResult;
        this.durationFuture = evalResult2;
        this.idFuture = evalResult3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All three futures are complete when this runs, so getDone does not wait. toIntExact
        // throws ArithmeticException outside int range, for example at 3,000,000,000.
        return new SuperpackInfo((String) EvalResults.getDone(this.nameFuture), Math.toIntExact((Long) EvalResults.getDone(this.durationFuture)), (String) EvalResults.getDone(this.idFuture));
    }
}
