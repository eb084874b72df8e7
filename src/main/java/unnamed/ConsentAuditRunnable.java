/*
 * Builds one ConsentAuditRecord from a question, a list of hashes and an int code, sends it as the
 * single record of an audit request through the recorder's AuditClient, and calls recordSuccess or
 * recordRetry on the preferences store. The record is assembled bottom-up: an Attachment of hashes
 * goes into a Bundle2, the Bundle2 into a Group2, and then a Range and a Reference carrying a
 * per-subtitle user id are attached. The caller's listeners and the recorder's own listeners are
 * all attached to the resulting task.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.util.List;
import java.util.UUID;

final class ConsentAuditRunnable implements Runnable {
    private final List hashes;
    private final ConsentAuditRecorder recorder;
    private final Question question;
    private final OnFailureListener failureListener;
    private final OnSuccessListener successListener;
    private final int code;

    public ConsentAuditRunnable(ConsentAuditRecorder recorder, Question question, List hashes,
                                OnSuccessListener successListener, OnFailureListener failureListener, int code) {
        this.hashes = hashes;
        this.recorder = recorder;
        this.question = question;
        this.failureListener = failureListener;
        this.successListener = successListener;
        this.code = code;
    }

    @Override
    public void run() {
        ConsentAuditRecorder consentAuditRecorder = this.recorder;
        Question question = this.question;
        List hashes = this.hashes;
        OnSuccessListener addOnSuccessListener = this.successListener;
        OnFailureListener addOnFailureListener = this.failureListener;
        int localchecklisthash = this.code;
        // Several builders are in play, but only signalBuilder's result is serialized; the others
        // are built and stored into its fields.
        SignalValueBuilder signalBuilder = ConsentAuditRecord.f.m();
        SignalValueBuilder groupBuilder = Group2.DEFAULT_INSTANCE.m();
        // The same guard comes before every write through a builder's b below: when c is set, e()
        // runs and c is cleared, so later writes on that builder skip it.
        if (groupBuilder.c) {
            groupBuilder.e();
            groupBuilder.c = false;
        }
        Group2 group = (Group2) groupBuilder.b;
        // keyword keeps the code minus one for the branch further down. For example, code 429
        // stores maximum 428.
        int keyword = group.maximum = localchecklisthash - 1;
        group.minimum |= 1;
        SignalValueBuilder bundleBuilder = Bundle2.DEFAULT_INSTANCE.m();
        SignalValueBuilder itemsBuilder = Attachment.DEFAULT_INSTANCE.m();
        if (itemsBuilder.c) {
            itemsBuilder.e();
            itemsBuilder.c = false;
        }
        Attachment items = (Attachment) itemsBuilder.b;
        ProtoList hashList = items.hashes;
        // When a() is false, items.hashes is replaced by ProtoParser.r's result before
        // MessageLists.c adds the caller's hashes to it.
        if (!hashList.a()) {
            items.hashes = ProtoParser.r(hashList);
        }
        MessageLists.c(hashes, items.hashes);
        Attachment builtItems = (Attachment) itemsBuilder.k();
        if (bundleBuilder.c) {
            bundleBuilder.e();
            bundleBuilder.c = false;
        }
        Bundle2 bundle = (Bundle2) bundleBuilder.b;
        // getClass() acts as a null check: a null builtItems throws NullPointerException here
        // instead of being stored. The same applies to each later getClass() call.
        builtItems.getClass();
        bundle.items = builtItems;
        // Each assignment sets a matching bit in the message's flag int: 0x100 for bundle.items, 8
        // for group.bundle, and then 8, 4, 1 and 2 in signal.a for fields e, d, b and c.
        bundle.size |= 0x100;
        Bundle2 builtBundle = (Bundle2) bundleBuilder.k();
        if (groupBuilder.c) {
            groupBuilder.e();
            groupBuilder.c = false;
        }
        Group2 groupWithBundle = (Group2) groupBuilder.b;
        builtBundle.getClass();
        groupWithBundle.bundle = builtBundle;
        groupWithBundle.minimum |= 8;
        Group2 builtGroup = (Group2) groupBuilder.k();
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        ConsentAuditRecord signal = (ConsentAuditRecord) signalBuilder.b;
        builtGroup.getClass();
        signal.e = builtGroup;
        signal.a |= 8;
        SignalValueBuilder rangeBuilder = Range.DEFAULT_INSTANCE.m();
        question.onRestoreState();
        if (rangeBuilder.c) {
            rangeBuilder.e();
            rangeBuilder.c = false;
        }
        Range range = (Range) rangeBuilder.b;
        // The range end is the fixed value 291 and its unit comes from question.getCarousel(); a
        // null carousel throws at the getClass() check.
        range.end = 291;
        range.start |= 1;
        EmptyMessage carousel = question.getCarousel();
        if (rangeBuilder.c) {
            rangeBuilder.e();
            rangeBuilder.c = false;
        }
        Range rangeWithUnit = (Range) rangeBuilder.b;
        carousel.getClass();
        rangeWithUnit.unit = carousel;
        rangeWithUnit.start |= 2;
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        ConsentAuditRecord signalWithRange = (ConsentAuditRecord) signalBuilder.b;
        Range builtRange = (Range) rangeBuilder.k();
        builtRange.getClass();
        signalWithRange.d = builtRange;
        signalWithRange.a |= 4;
        SignalValueBuilder referenceBuilder = Reference.DEFAULT_INSTANCE.m();
        // The user id is looked up by the question's subtitle in the preferences returned by
        // PrefsProvider.a.
        String userId = getSecurityToken(question, PrefsProvider.a(consentAuditRecorder.context));
        // When userId is null, the Reference is built with no target and is still attached below.
        if (userId != null) {
            SignalValueBuilder labelBuilder = Label.DEFAULT_INSTANCE.m();
            if (labelBuilder.c) {
                labelBuilder.e();
                labelBuilder.c = false;
            }
            Label label = (Label) labelBuilder.b;
            userId.getClass();
            label.count |= 1;
            label.text = userId;
            if (referenceBuilder.c) {
                referenceBuilder.e();
                referenceBuilder.c = false;
            }
            Reference reference = (Reference) referenceBuilder.b;
            Label builtLabel = (Label) labelBuilder.k();
            builtLabel.getClass();
            reference.target = builtLabel;
            reference.version |= 2;
        }
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        ConsentAuditRecord signalWithReference = (ConsentAuditRecord) signalBuilder.b;
        // referenceBuilder is built twice, so fields b and c of the record receive Reference
        // values from the same builder state.
        Reference builtReference = (Reference) referenceBuilder.k();
        builtReference.getClass();
        signalWithReference.b = builtReference;
        signalWithReference.a |= 1;
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        ConsentAuditRecord signalWithSecondReference = (ConsentAuditRecord) signalBuilder.b;
        Reference builtSecondReference = (Reference) referenceBuilder.k();
        builtSecondReference.getClass();
        signalWithSecondReference.c = builtSecondReference;
        signalWithSecondReference.a |= 2;

        // The request uses write mode 1 and componentId 139, with the serialized record as its
        // only entry.
        LogAuditRecordsRequestBuilder builder = new LogAuditRecordsRequestBuilder();
        builder.b = 139;
        builder.a = 1;
        byte[] signalBytes = ((ConsentAuditRecord) signalBuilder.k()).d();
        builder.c.add(signalBytes);

        question.getSubtitle();
        // For example, code 429 gives keyword 428 and calls recordRetry, while code 1 gives 0 and
        // calls recordSuccess. This runs before the audit call is made, so it does not depend on
        // the call's outcome.
        if (keyword != 428) {
            consentAuditRecorder.preferencesStore.recordSuccess();
        } else {
            consentAuditRecorder.preferencesStore.recordRetry();
        }

        AuditClient auditClient = consentAuditRecorder.auditClient;
        // With the values set above (mode 1, one record, componentId 139), none of these checks
        // throws.
        if (builder.a != 1) {
            throw new IllegalStateException("Invalid WriteMode.");
        }
        if (builder.c.isEmpty()) {
            throw new IllegalStateException("Must specify at least one audit record.");
        }
        int componentId = builder.b;
        if (componentId == 0) {
            throw new IllegalStateException("Invalid componentId.");
        }
        // The list of records in builder.c is converted to a byte[][] for the request.
        LogAuditRecordsRequest logAuditRecordsRequest = new LogAuditRecordsRequest(builder.a, componentId, null, (byte[][]) builder.c.toArray(new byte[0][]), null, null);
        ApiCallBuilder callBuilder = ApiCall.builder();
        callBuilder.methodKey = 6901;
        callBuilder.operation = new ekp(logAuditRecordsRequest);
        ApiCall call = callBuilder.build();
        AsyncResult task = ((ApiClient) auditClient).execute(call);
        // The caller's success listener is added before ConsentAuditSuccessListener, and the
        // caller's failure listener before ConsentAuditFailureListener. The recorder's two
        // listeners receive the original code, not keyword.
        task.addOnSuccessListener(addOnSuccessListener);
        task.addOnSuccessListener(new ConsentAuditSuccessListener(consentAuditRecorder, localchecklisthash));
        task.addOnFailureListener(addOnFailureListener);
        task.addOnFailureListener(new ConsentAuditFailureListener(consentAuditRecorder, localchecklisthash));
    }

    // Returns the per-account study user id, creating a random one on first use.
    private String getSecurityToken(Question question, SharedPreferences prefs) {
        String subtitle = question.getSubtitle();
        // The key is the 27-character prefix followed by the subtitle, so the capacity 27 plus the
        // subtitle's length is exact. A null subtitle becomes the text "null" in both the capacity
        // and the key.
        String sb = new StringBuilder(27 + String.valueOf(subtitle).length()).append("study_user_uuid_preference_").append(subtitle).toString();

        // A UUID is generated only when the key has no value, so later calls for the same subtitle
        // return the same id. apply() updates the in-memory value at once, so the read below sees
        // the new id.
        if (prefs.getString(sb, null) == null) {
            prefs.edit().putString(sb, UUID.randomUUID().toString()).apply();
        }
        return prefs.getString(sb, null);
    }
}
