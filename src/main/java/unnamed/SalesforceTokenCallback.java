/*
 * Handles the reply to the token POST and, on success, sends the feedback itself. A successful
 * body is decoded as text, with a byte order mark taking precedence over the declared charset,
 * then parsed as JSON for access_token. The token goes into a Bearer header on a JSON POST whose
 * body holds the issue description, an environment code, device metadata when the opt-in future is
 * already done and true, and the email if present. That POST is enqueued with a
 * FeedbackSendCallback that shares resultFuture, so every path either sets it to false here or
 * hands it on.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Optional;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SalesforceTokenCallback implements ResponseCallback {
    /**
     * Set to false on every failure path here; on success it is handed to FeedbackSendCallback,
     * which completes it instead.
     */
    final SettableFuture resultFuture;
    /**
     * Added to the feedback JSON as requestorEmail only when present.
     */
    final Optional requestorEmail;
    final String issueDescription;
    /**
     * Client that sends the follow-up feedback POST.
     */
    final HttpClient client;

    final SalesforceFeedbackSender feedbackSender;


    @Override
    public final void onFailure(IOException e) {
        SalesforceFeedbackSender mSalesforceFeedbackSender = this.feedbackSender;
        mSalesforceFeedbackSender.eventLogger.recordSignal("Error receiving access token. Post request failed.");
        (((LogBuilder)(((LogBuilder)(((LogBuilder)SalesforceFeedbackSender.logger.atSevere()).withCause(e)).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$1", "onFailure", 101, "SalesforceFeedbackSender.java"))))).log("Error receiving access token. Post request failed.");
        // The token request never completed, so no feedback is sent and the result is false.
        this.resultFuture.set(Boolean.valueOf(false));
    }

    @Override
    public final void onResponse(HttpResponse networkResponse) throws EOFException {
        // Only a successful status reads the body; any other status skips this block and reaches
        // the failure report at the end.
        if (networkResponse.isSuccessful()) {
            BufferedSource bufferedSource;
            try {
                ResponseBody networkResponseBody = networkResponse.body;
                // Without a body there is nothing to parse, so the send ends with false before any
                // stream is opened.
                if (networkResponseBody == null) {
                    this.feedbackSender.eventLogger.recordSignal("Response body does not exist. Token cannot be derived.");
                    ((LogBuilder) SalesforceFeedbackSender.logger.atSevere().withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$1", "onResponse", 129, "SalesforceFeedbackSender.java")).log("Response body does not exist. Token cannot be derived.");
                    this.resultFuture.set(Boolean.valueOf(false));
                    return;
                }
                bufferedSource = networkResponseBody.source();
                String myString;
                try {
                    MediaType mediaType = networkResponseBody.contentType();

                    // The Content-Type charset is used when present; with no Content-Type, or one
                    // naming no charset, UTF-8 is assumed.
                    Charset charset = mediaType != null ? mediaType.charset(Utils.UTF_8) : Utils.UTF_8;

                    // A byte order mark overrides the declared charset.
                    if (bufferedSource.rangeEquals(Utils.UTF8_BOM)) {
                        // The mark is skipped so it does not become the first character of the
                        // decoded text.
                        bufferedSource.skip(Utils.UTF8_BOM.size());
                        charset = Utils.UTF_8;
                    } else if (bufferedSource.rangeEquals(Utils.UTF16BE_BOM)) {
                        bufferedSource.skip(Utils.UTF16BE_BOM.size());
                        charset = Utils.UTF_16BE;
                    } else if (bufferedSource.rangeEquals(Utils.UTF16LE_BOM)) {
                        bufferedSource.skip(Utils.UTF16LE_BOM.size());
                        charset = Utils.UTF_16LE;
                    } else if (bufferedSource.rangeEquals(Utils.UTF32BE_BOM)) {
                        bufferedSource.skip(Utils.UTF32BE_BOM.size());
                        charset = Utils.UTF_32BE;
                    } else if (bufferedSource.rangeEquals(Utils.UTF32LE_BOM)) {
                        bufferedSource.skip(Utils.UTF32LE_BOM.size());
                        charset = Utils.UTF_32LE;
                    }

                    // Reads the whole remaining body as one string in the chosen charset.
                    myString = bufferedSource.readString(charset);

                } finally {
                    // Closed whether or not decoding throws, and before JSON parsing starts.
                    Utils.closeQuietly(bufferedSource);
                }
                    // Malformed JSON here, or a missing access_token below, throws JSONException,
                    // which the outer handler reports as a token-processing error.
                    JSONObject jsonObject = new JSONObject(myString);

                    SalesforceFeedbackSender salesforceFeedbackSender = this.feedbackSender;
                    HttpClient httpClient = this.client;
                    String accessToken = jsonObject.getString("access_token");
                    Optional optional = this.requestorEmail;
                    String description = this.issueDescription;
                    SettableFuture accountCallback = this.resultFuture;
                    // Stays empty unless the request gets built, which decides between enqueueing
                    // and the could-not-create failure below.
                    Optional requestOptional = Optional.empty();
                    try {
                        // When JSON_MEDIA_TYPE is null no request is built, and the send ends with
                        // false further down.
                        if (SalesforceFeedbackSender.JSON_MEDIA_TYPE != null) {
                            RequestBuilder requestBuilder = new RequestBuilder();
                            // Capacity is the token length plus the 7 characters of "Bearer ",
                            // e.g. 27 for a 20-character token.
                            StringBuilder stringBuilder = new StringBuilder(String.valueOf(accessToken).length() + 7);
                            stringBuilder.append("Bearer ");
                            stringBuilder.append(accessToken);
                            requestBuilder.addHeader("Authorization", stringBuilder.toString());
                            String url = new gop("feedback.case.address", "https://crm.example/services/apexrest/FormResponseUtils/createFormResponse").a();
                            if ("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".regionMatches(true, 0, "ws:", 0, 3)) {
                                url = new StringBuilder(("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".length() + 1) - 3).append("http:").append("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".substring(3)).toString();
                            } else if ("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".regionMatches(true, 0, "wss:", 0, 4)) {
                                url = new StringBuilder(("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".length() + 1) - 4).append("https:").append("https://crm.example/services/apexrest/FormResponseUtils/createFormResponse".substring(4)).toString();
                            }
                            requestBuilder.url = HttpUrls.parse(url);
                            MediaType currentMediaType = SalesforceFeedbackSender.JSON_MEDIA_TYPE;
                            // Stays empty unless the opt-in branch finds the
                            // com.google.android.gms package and reads its version code.
                            String gmscoreVersion = "";
                            EnvironmentType environmentType = salesforceFeedbackSender.environmentProvider.getEnvironment();
                            String productCaseType;
                            // Maps the environment enum's ordinal to a two-letter case code, so
                            // reordering that enum changes the codes sent. Ordinals 1 and 6 share
                            // FF, 8 and 10 share GL, and any ordinal not listed, such as 2, gets
                            // UK.
                            switch (environmentType.ordinal()) {
                                case 0:
                                    productCaseType = "DV";
                                    break;
                                case 1:
                                case 6:
                                    productCaseType = "FF";
                                    break;
                                case 7:
                                    productCaseType = "DF";
                                    break;
                                case 8:
                                case 10:
                                    productCaseType = "GL";
                                    break;
                                case 9:
                                    productCaseType = "TT";
                                    break;
                                default:
                                    productCaseType = "UK";
                                    break;
                            }

                            // put returns the same object, so the chain fills one JSON body.
                            JSONObject json = new JSONObject().put("issueType", "General Feedback").put("issueDescription", description).put("formName", "API_Form").put("productCaseType", productCaseType);

                            try {
                                // Metadata is added only if the opt-in future has already finished
                                // with true; checking isDone first keeps get() from blocking, and
                                // a future still pending just leaves the metadata out.
                                if  (salesforceFeedbackSender.authTokenFuture.isOptInEnabled().isDone() && ((Boolean) salesforceFeedbackSender.authTokenFuture.isOptInEnabled().get()).booleanValue()) {
                                    // deviceModel joins manufacturer and model with two spaces,
                                    // and the builder is sized to both lengths plus 2, e.g. 15 for
                                    // a 6-character manufacturer and a 7-character model.
                                    json = json.put("app", salesforceFeedbackSender.context.getPackageName()).put("androidVersion", Build.VERSION.SDK_INT).put("deviceModel", new StringBuilder((String.valueOf(Build.MANUFACTURER).length() + 2) + String.valueOf(Build.MODEL).length()).append(Build.MANUFACTURER).append("  ").append(Build.MODEL).toString()).put("appVersion", String.valueOf(salesforceFeedbackSender.versionProvider.getVersionCode()));
                                    try {
                                        // Flags value 0 asks for no extra package details; a
                                        // missing package logs a warning and leaves gmscoreVersion
                                        // empty, but the key is still added.
                                        int versionCode = salesforceFeedbackSender.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
                                        gmscoreVersion = String.valueOf(versionCode);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        ((LogBuilder) SalesforceFeedbackSender.logger.atWarning().withCause(e).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender", "getGmscoreVersionCode", 370, "SalesforceFeedbackSender.java")).log("Could not get gmscore version code.");
                                    }
                                    json.put("gmscoreVersion", gmscoreVersion);
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                ((LogBuilder) SalesforceFeedbackSender.logger.atWarning().withCause(e).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender", "feedbackJson", 350, "SalesforceFeedbackSender.java")).log("Unable to determine if whether new feedback metadata flag is enabled.");
                            }

                            // When no email is given the key is left out rather than sent empty.
                            if (optional.isPresent()) {
                                json.put("requestorEmail", optional.get());
                            }
                            // Giving a body makes this a POST whose content is the JSON text with
                            // the JSON media type.
                            requestBuilder.post(RequestBodies.create(currentMediaType, json.toString()));
                            Request request = requestBuilder.build();
                            requestOptional = Optional.of(request);
                        }
                        if (requestOptional.isPresent()) {
                            // Enqueued asynchronously; from here on FeedbackSendCallback completes
                            // resultFuture, so this method returns without setting it.
                            Calls.newCall(httpClient, (Request) requestOptional.get()).enqueue(new FeedbackSendCallback(salesforceFeedbackSender, accountCallback));
                            return;
                        }
                        // Reached only when no request was built, that is when JSON_MEDIA_TYPE is
                        // null.
                        salesforceFeedbackSender.eventLogger.recordSignal("Could not create create feedback submission request.");
                        ((LogBuilder) SalesforceFeedbackSender.logger.atSevere().withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender", "sendFeedbackRequest", 248, "SalesforceFeedbackSender.java")).log("Could not create create feedback submission request.");
                        accountCallback.set(Boolean.valueOf(false));
                        return;

                    } catch (JSONException e2) {
                        // Covers errors while building the feedback body, kept apart from
                        // token-parsing errors, which the outer handler reports.
                        salesforceFeedbackSender.eventLogger.recordSignal("Unable to create JSON object");
                        ((LogBuilder) SalesforceFeedbackSender.logger.atSevere().withCause(e2).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender", "sendFeedbackRequest", 280, "SalesforceFeedbackSender.java")).log("Unable to create JSON object");
                        accountCallback.set(Boolean.valueOf(false));
                        return;
                    }

            } catch (JSONException e3) {
                // The token body was not valid JSON or had no access_token, so no feedback is
                // sent.
                SalesforceFeedbackSender salesforceFeedbackSender2 = this.feedbackSender;
                salesforceFeedbackSender2.eventLogger.recordSignal("Error receiving access token while processing JSON.");
                (((LogBuilder)(((LogBuilder)(((LogBuilder)SalesforceFeedbackSender.logger.atSevere()).withCause(e3)).withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$1", "onResponse", 136, "SalesforceFeedbackSender.java"))))).log("Error receiving access token while processing JSON.");
                SettableFuture accountCallback2 = this.resultFuture;
                Boolean result = Boolean.valueOf(false);
                accountCallback2.set(result);
                return;
            }
        }
        // Reached only for a non-successful status, since every path inside the success branch
        // returns or throws.
        this.feedbackSender.eventLogger.recordSignal("Error receiving access token. Post request not successful.");
        ((LogBuilder) SalesforceFeedbackSender.logger.atSevere().withSource("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender$1", "onResponse", 111, "SalesforceFeedbackSender.java")).log("Error receiving access token. Post request not successful.");
        this.resultFuture.set(Boolean.valueOf(false));
    }

    /**
     * The final string becomes the issueDescription sent in the feedback JSON.
     */
    public SalesforceTokenCallback(SalesforceFeedbackSender component, SettableFuture accountCallback, HttpClient httpClient, Optional optional, String str) {
        this.feedbackSender = component;
        this.resultFuture = accountCallback;
        this.client = httpClient;
        this.requestorEmail = optional;
        this.issueDescription = str;
    }
}
