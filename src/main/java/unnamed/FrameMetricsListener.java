/*
 * Converts each frame-metrics callback into a duration in whole milliseconds and folds it into
 * every histogram held in the shared JankState map. Negative durations are logged and counted as
 * dropped. Other durations update the count, jank figures, bucket, dropped-frame total, maximum
 * and running total.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

// Records the duration of each reported frame into every registered histogram
final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    final JankState store;

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
        // Metric 8 is the total frame duration, reported in nanoseconds
        int frameTimeMs = (int) TimeUnit.NANOSECONDS.toMillis(metrics.getMetric(8));

        // Holding the map's lock keeps iteration and per-histogram updates from interleaving with
        // other code synchronized on the same map.
        synchronized(store.histograms) {
            for(FrameHistogram histogram : (Collection<FrameHistogram>) store.histograms.values()) {
                // The threshold is fetched again for each histogram on every frame.
                int threshold = (Integer)store.thresholdProvider.create();
                // Add the frame metric values to the histogram
                if(frameTimeMs < 0) {
                    ((LogBuilder)((LogBuilder)FrameHistogram.logger.newEntry()).withLogSite("com/google/android/libraries/performance/primes/metrics/jank/FrameTimeHistogram", "addFrame", 49, "FrameTimeHistogram.java")).log("Invalid frame time: %d", frameTimeMs);
                    histogram.dropped++;
                } else {
                    ++histogram.count;
                    // Only frames strictly longer than the threshold count as jank; a frame equal
                    // to it does not.
                    if(frameTimeMs > threshold) {
                        ++histogram.jankCount;
                        histogram.jankTotal += frameTimeMs;
                    }

                    int[] buckets = histogram.buckets;
                    // On a miss, binarySearch returns -(insertion point)-1, and -(index+2) turns
                    // that into insertion point minus one, the bucket whose lower bound lies below
                    // the time; insertion point 3 gives -4, then -(-4+2)=2. Each time must be at
                    // least the first bound for the index to stay in range.
                    int index = Arrays.binarySearch(FrameHistogram.bounds, frameTimeMs);
                    if(index < 0) {
                        int minTime = index + 2;
                        index = -minTime;
                    }

                    ++buckets[index];
                    // The callback's drop count is added only for frames with a valid duration.
                    histogram.dropped += dropCount;
                    histogram.maxTime = Math.max(histogram.maxTime, frameTimeMs);
                    histogram.totalTime += frameTimeMs;
                }
            }

        }
    }

    public FrameMetricsListener(JankState jankState) {
        this.store = jankState;
    }
}
