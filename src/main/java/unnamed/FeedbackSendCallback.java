/*
 * Handles the reply to the feedback POST and settles resultFuture with true or false, so the
 * future completes whichever way the request ends. A transport failure and a non-successful
 * response both record a signal on the sender's event logger, log a severe entry and yield false;
 * only a successful response records a start and yields true.
 */
package unnamed;

import java.io.IOException;

final class FeedbackSendCallback implements ResponseCallback {
    final SettableFuture resultFuture;

    final SalesforceFeedbackSender feedbackSender;

    @Override
    public final void onFailure(IOException e) {
        SalesforceFeedbackSender mSalesforceFeedbackSender = this.feedbackSender;
        // The recorded signal and the severe log entry carry the same text, so the two can be
        // matched.
        mSalesforceFeedbackSender.eventLogger.recordSignal("Error sending feedback. Post request failed.");
        (((LogBuilder)(((LogBuilder)(((LogBuilder)SalesforceFeedbackSender.logger.atSevere()).withCause(e)).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$2", "onFailure", 260, "SalesforceFeedbackSender.java"))))).log("Error sending feedback. Post request failed.");
        this.resultFuture.set(Boolean.valueOf(false));
    }

    @Override
    public final void onResponse(HttpResponse networkResponse) {
        SalesforceFeedbackSender mSalesforceFeedbackSender = this.feedbackSender;
        // Only the status decides the result; the response body is never read.
        if (networkResponse.isSuccessful()) {
            mSalesforceFeedbackSender.eventLogger.recordStart();
            this.resultFuture.set(Boolean.valueOf(true));
            return;
        }
        mSalesforceFeedbackSender.eventLogger.recordSignal("Error sending feedback. Post request not successful.");
        ((LogBuilder) SalesforceFeedbackSender.logger.atSevere().withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$2", "onResponse", 270, "SalesforceFeedbackSender.java")).log("Error sending feedback. Post request not successful.");
        this.resultFuture.set(Boolean.valueOf(false));
    }

    public FeedbackSendCallback(SalesforceFeedbackSender component, SettableFuture accountCallback) {
        this.feedbackSender = component;
        this.resultFuture = accountCallback;
    }
}
