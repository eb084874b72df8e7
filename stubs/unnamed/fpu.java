package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

/**
 * Stand-in for the downloadable packs (superpacks) library's download job service: runs the
 * download job that PackSync scheduled for a pack, on the executor and with the PackSync that the
 * app's service gives, and tells JobScheduler when it is done; a failed download is rescheduled
 * after the job's backoff.
 */
public abstract class fpu extends JobService {

    /** The executor the downloads run on; the app's service gives it. */
    protected DataSourceContext getExecutor() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no executor");
    }

    /** The packs library whose scheduled downloads the job runs; the app's service gives it. */
    protected PackSync getDownloader(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " gives no downloader");
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        PackSync sync = getDownloader(this);
        ListenableFuture download = getExecutor().submit(() -> sync.download(params.getJobId()));
        Futures.addCallback(download, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                SuperpacksLog.a.d().t("Download job %s done: %s", params.getJobId(), result);
                jobFinished(params, false);
            }

            @Override
            public void onFailure(Throwable t) {
                SuperpacksLog.a.c().p(t).t("Download job %s failed", params.getJobId());
                jobFinished(params, true);
            }
        }, DirectExecutor.INSTANCE);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
