package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in for Guava's Futures: makes, runs, joins, transforms and observes
 * {@link ListenableFuture}s. Every future it returns is a {@link SettableFuture}; failures pass on
 * to the futures made from them. Versions of the code call the same helper by several names
 * ({@code of}, {@code immediate}, {@code immediateValue} and {@code immediateResult} for
 * {@link #immediateFuture}; {@code failed} for {@link #immediateFailedFuture}; {@code i} for
 * {@link #allAsList}; {@code combine}, {@code allOf} and {@code allAsList} of single futures
 * for {@link #whenAllSucceed}; {@code combineAll} for {@link #whenAllComplete}). Scrambled versions
 * call them by letters: {@code c} immediateFuture, {@code d} immediateFailedFuture, {@code f} and
 * {@code h} submit, {@code g} transform, {@code f} transformAsync, {@code f} catching, {@code g}
 * catchingAsync (told apart by their parameters), {@code j} whenAllSucceed, {@code l}
 * whenAllComplete, {@code p} addCallback; {@code create} is transform or catching, {@code from}
 * wraps a future as a {@link FluentFuture}.
 */
public final class Futures {

    private Futures() {
    }

    /** A future already done with null, as the callers name it (EMPTY, IMMEDIATE_VOID). */
    public static final ListenableFuture EMPTY = immediateFuture(null);
    public static final ListenableFuture IMMEDIATE_VOID = EMPTY;

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        SettableFuture<V> future = SettableFuture.create();
        future.set(value);
        return future;
    }

    public static <V> ListenableFuture<V> of(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateValue(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateResult(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable t) {
        SettableFuture<V> future = SettableFuture.create();
        future.setException(t);
        return future;
    }

    public static <V> ListenableFuture<V> failedFuture(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> ListenableFuture<V> failed(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> ListenableFuture<V> c(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> d(Throwable t) {
        return immediateFailedFuture(t);
    }

    /** Runs the task on the executor; the future completes with its result or its exception. */
    public static <V> ListenableFuture<V> submit(Callable<V> task, Executor executor) {
        SettableFuture<V> future = SettableFuture.create();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    public static ListenableFuture<Void> submit(Runnable task, Executor executor) {
        return submit(() -> {
            task.run();
            return null;
        }, executor);
    }

    /** Runs the task on the executor; the future completes as the future the task returns does. */
    /** Runs the task on the executor and follows the future it returns, as submitAsync does. */
    public static <V> ListenableFuture<V> submit(AsyncCallable<V> task, Executor executor) {
        return submitAsync(task, executor);
    }

    public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> task, Executor executor) {
        SettableFuture<V> future = SettableFuture.create();
        executor.execute(() -> {
            try {
                follow(task.call(), future);
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    public static <V> ListenableFuture<V> submitWithResult(Callable<V> task, Executor executor) {
        return submit(task, executor);
    }

    public static <V> ListenableFuture<V> f(Callable<V> task, Executor executor) {
        return submit(task, executor);
    }

    public static <V> ListenableFuture<V> h(Callable<V> task, Executor executor) {
        return submit(task, executor);
    }

    /** submit of a task with no result, as scrambled versions name it. */
    public static ListenableFuture<Void> g(Runnable task, Executor executor) {
        return submit(task, executor);
    }

    /**
     * Calls onSuccess with the value, or onFailure with the cause of the failure (or the
     * CancellationException), on the executor once the future is done.
     */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    public static <V> void p(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        addCallback(future, callback, executor);
    }

    /** Returns the value of a done future; throws IllegalStateException if it is not done. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits for the value; a failure is thrown as a CompletionException holding its cause. */
    public static <V> V getUnchecked(Future<V> future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    throw new CompletionException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The values of all the futures, in order; fails with the first input that fails. */
    public static <V> ListenableFuture<List<V>> allAsList(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return join(futures, false);
    }

    public static <V> ListenableFuture<List<V>> i(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return allAsList(futures);
    }

    /** The values of all the futures, in order, with null in place of each one that failed. */
    public static <V> ListenableFuture<List<V>> successfulAsList(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return join(futures, true);
    }

    /** The future as the start of a chain of steps (Guava's FluentFuture.from). */
    public static <V> FluentFuture<V> wrap(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    private static <V> ListenableFuture<List<V>> join(Iterable<? extends ListenableFuture<? extends V>> futures,
            boolean nullOnFailure) {
        List<ListenableFuture<? extends V>> inputs = new ArrayList<>();
        for (ListenableFuture<? extends V> future : futures) {
            inputs.add(future);
        }
        SettableFuture<List<V>> result = SettableFuture.create();
        AtomicInteger remaining = new AtomicInteger(inputs.size());
        Runnable finish = () -> {
            List<V> values = new ArrayList<>(inputs.size());
            for (ListenableFuture<? extends V> input : inputs) {
                try {
                    values.add(getDone(input));
                } catch (ExecutionException | CancellationException e) {
                    values.add(null);
                }
            }
            result.set(Collections.unmodifiableList(values));
        };
        if (inputs.isEmpty()) {
            finish.run();
        }
        for (ListenableFuture<? extends V> input : inputs) {
            input.addListener(() -> {
                if (!nullOnFailure) {
                    try {
                        getDone(input);
                    } catch (ExecutionException e) {
                        result.setException(e.getCause());
                    } catch (CancellationException e) {
                        result.cancel(false);
                    }
                }
                if (remaining.decrementAndGet() == 0 && !result.isDone()) {
                    finish.run();
                }
            }, DirectExecutor.INSTANCE);
        }
        return result;
    }

    /** Applies the function to the input's value on the executor. */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, value -> immediateFuture(function.apply(value)), executor);
    }

    /** Applies the function to the input's value on the executor and follows the future it returns. */
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        SettableFuture<O> result = SettableFuture.create();
        input.addListener(() -> {
            I value;
            try {
                value = getDone(input);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
                return;
            } catch (Throwable t) {
                result.setException(t);
                return;
            }
            try {
                follow(function.apply(value), result);
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    public static <I, O> ListenableFuture<O> g(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> create(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> f(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    /** Replaces a failure of the given type by the function's value, applied on the executor. */
    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        SettableFuture<V> result = SettableFuture.create();
        input.addListener(() -> {
            Throwable failure;
            try {
                result.set(getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            if (!exceptionType.isInstance(failure)) {
                result.setException(failure);
                return;
            }
            try {
                result.set(fallback.apply(exceptionType.cast(failure)));
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    public static <V, X extends Throwable> ListenableFuture<V> f(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, exceptionType, fallback, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> create(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, exceptionType, fallback, executor);
    }

    /**
     * Replaces a failure of the given type by the future the function returns for it, applied on
     * the executor.
     */
    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        SettableFuture<V> result = SettableFuture.create();
        input.addListener(() -> {
            Throwable failure;
            try {
                result.set(getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            if (!exceptionType.isInstance(failure)) {
                result.setException(failure);
                return;
            }
            try {
                follow(fallback.apply(exceptionType.cast(failure)), result);
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    public static <V, X extends Throwable> ListenableFuture<V> g(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return catchingAsync(input, exceptionType, fallback, executor);
    }

    /** Completes the result as the source completes. */
    private static <V> void follow(ListenableFuture<? extends V> source, SettableFuture<V> result) {
        if (source == null) {
            throw new NullPointerException("AsyncFunction returned null instead of a Future");
        }
        source.addListener(() -> {
            try {
                result.set(getDone(source));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Runs a callable once all the futures are done, whether or not they succeeded. */
    public static FutureCombiner whenAllComplete(Iterable<? extends ListenableFuture<?>> futures) {
        return new FutureCombiner(futures, false);
    }

    public static FutureCombiner whenAllComplete(ListenableFuture<?>... futures) {
        return whenAllComplete(List.of(futures));
    }

    public static FutureCombiner combineAll(ListenableFuture<?>... futures) {
        return whenAllComplete(List.of(futures));
    }

    public static FutureCombiner l(ListenableFuture<?>... futures) {
        return whenAllComplete(List.of(futures));
    }

    /** Runs a callable once all the futures succeed; fails with the first one that fails. */
    public static FutureCombiner whenAllSucceed(ListenableFuture<?>... futures) {
        return new FutureCombiner(List.of(futures), true);
    }

    public static FutureCombiner combine(ListenableFuture<?>... futures) {
        return whenAllSucceed(futures);
    }

    public static FutureCombiner j(ListenableFuture<?>... futures) {
        return whenAllSucceed(futures);
    }

    public static FutureCombiner allOf(Iterable<? extends ListenableFuture<?>> futures) {
        return new FutureCombiner(futures, true);
    }

    /** Given the futures one by one rather than as a collection, the same as whenAllSucceed. */
    public static FutureCombiner allAsList(ListenableFuture<?>... futures) {
        return whenAllSucceed(futures);
    }

    /** The futures to wait for, and whether each of them must succeed. */
    public static final class FutureCombiner {
        private final ListenableFuture<List<Object>> gate;

        FutureCombiner(Iterable<? extends ListenableFuture<?>> futures, boolean allMustSucceed) {
            List<ListenableFuture<?>> inputs = new ArrayList<>();
            futures.forEach(inputs::add);
            gate = allMustSucceed ? allAsList(inputs) : successfulAsList(inputs);
        }

        public <C> ListenableFuture<C> call(Callable<C> combiner, Executor executor) {
            return transformAsync(gate, values -> {
                try {
                    return immediateFuture(combiner.call());
                } catch (Exception e) {
                    return immediateFailedFuture(e);
                }
            }, executor);
        }

        public <C> ListenableFuture<C> callAsync(Callable<C> combiner, Executor executor) {
            return call(combiner, executor);
        }

        /** Runs the combiner once all futures are done and follows the future that it returns. */
        public <C> ListenableFuture<C> callAsync(AsyncCallable<C> combiner, Executor executor) {
            return transformAsync(gate, values -> {
                try {
                    return combiner.call();
                } catch (Exception e) {
                    return immediateFailedFuture(e);
                }
            }, executor);
        }

        public <C> ListenableFuture<C> b(Callable<C> combiner, Executor executor) {
            return call(combiner, executor);
        }
    }
}
