package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.util.List;
import java.util.UUID;

/**
 * Builds one audit record from the question, the hash list and the code, then sends it through the
 * recorder's audit client. It runs on the recorder's executor, and any exception it throws is
 * raised there.
 */
final class ConsentAuditRunnable implements Runnable {
    private final List hashes;
    private final ConsentAuditRecorder recorder;
    private final Question question;
    private final fdn failureListener;
    private final fdq successListener;
    private final int code;

    public ConsentAuditRunnable(ConsentAuditRecorder recorder, Question question, List hashes,
                                fdq successListener, fdn failureListener, int code) {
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
        fdq addOnSuccessListener = this.successListener;
        fdn addOnFailureListener = this.failureListener;
        int localchecklisthash = this.code;
        imy signalBuilder = iij.f.m();
        imy groupBuilder = iip.d.m();
        // This check-and-reset comes before every write to a builder's message below. Keep it when
        // adding a field.
        if (groupBuilder.c) {
            groupBuilder.e();
            groupBuilder.c = false;
        }
        iip group = (iip) groupBuilder.b;
        // keyword is code minus one. For example, code 429 gives keyword 428, which takes the
        // retry branch below.
        int keyword = group.b = localchecklisthash - 1;
        // Each field assignment is paired with its bit in a. Set both together.
        group.a |= 1;
        imy bundleBuilder = iio.c.m();
        imy itemsBuilder = iii.b.m();
        if (itemsBuilder.c) {
            itemsBuilder.e();
            itemsBuilder.c = false;
        }
        iii items = (iii) itemsBuilder.b;
        inj hashList = items.a;
        if (!hashList.a()) {
            items.a = ind.r(hashList);
        }
        // Every hash in the list is appended. An empty list still produces a record with no
        // hashes.
        ili.c(hashes, items.a);
        iii builtItems = (iii) itemsBuilder.k();
        if (bundleBuilder.c) {
            bundleBuilder.e();
            bundleBuilder.c = false;
        }
        iio bundle = (iio) bundleBuilder.b;
        builtItems.getClass();
        bundle.b = builtItems;
        bundle.a |= 0x100;
        iio builtBundle = (iio) bundleBuilder.k();
        if (groupBuilder.c) {
            groupBuilder.e();
            groupBuilder.c = false;
        }
        iip groupWithBundle = (iip) groupBuilder.b;
        builtBundle.getClass();
        groupWithBundle.c = builtBundle;
        groupWithBundle.a |= 8;
        iip builtGroup = (iip) groupBuilder.k();
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        iij signal = (iij) signalBuilder.b;
        builtGroup.getClass();
        signal.e = builtGroup;
        signal.a |= 8;
        imy rangeBuilder = iim.d.m();
        question.onRestoreState();
        if (rangeBuilder.c) {
            rangeBuilder.e();
            rangeBuilder.c = false;
        }
        iim range = (iim) rangeBuilder.b;
        range.b = 291;
        range.a |= 1;
        iin carousel = question.getCarousel();
        if (rangeBuilder.c) {
            rangeBuilder.e();
            rangeBuilder.c = false;
        }
        iim rangeWithUnit = (iim) rangeBuilder.b;
        carousel.getClass();
        rangeWithUnit.c = carousel;
        rangeWithUnit.a |= 2;
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        iij signalWithRange = (iij) signalBuilder.b;
        iim builtRange = (iim) rangeBuilder.k();
        builtRange.getClass();
        signalWithRange.d = builtRange;
        signalWithRange.a |= 4;
        imy referenceBuilder = iil.c.m();
        // The stored id is written before it is read, so this is normally non-null. When it is
        // null, the reference carries no label.
        String userId = getSecurityToken(question, ajw.a(consentAuditRecorder.context));
        if (userId != null) {
            imy labelBuilder = iik.c.m();
            if (labelBuilder.c) {
                labelBuilder.e();
                labelBuilder.c = false;
            }
            iik label = (iik) labelBuilder.b;
            userId.getClass();
            label.a |= 1;
            label.b = userId;
            if (referenceBuilder.c) {
                referenceBuilder.e();
                referenceBuilder.c = false;
            }
            iil reference = (iil) referenceBuilder.b;
            iik builtLabel = (iik) labelBuilder.k();
            builtLabel.getClass();
            reference.b = builtLabel;
            reference.a |= 2;
        }
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        iij signalWithReference = (iij) signalBuilder.b;
        // The same reference builder is built twice, so fields b and c of the signal hold equal
        // references.
        iil builtReference = (iil) referenceBuilder.k();
        builtReference.getClass();
        signalWithReference.b = builtReference;
        signalWithReference.a |= 1;
        if (signalBuilder.c) {
            signalBuilder.e();
            signalBuilder.c = false;
        }
        iij signalWithSecondReference = (iij) signalBuilder.b;
        iil builtSecondReference = (iil) referenceBuilder.k();
        builtSecondReference.getClass();
        signalWithSecondReference.c = builtSecondReference;
        signalWithSecondReference.a |= 2;

        // The checks below require a to be 1, b to be nonzero and c to be non-empty. Otherwise the
        // run throws IllegalStateException before anything is sent.
        ekt builder = new ekt();
        builder.b = 139;
        builder.a = 1;
        byte[] signalBytes = ((iij) signalBuilder.k()).d();
        builder.c.add(signalBytes);

        question.getSubtitle();
        // The preference store is updated before the request is sent, so it counts attempts
        // whatever the outcome.
        if (keyword != 428) {
            consentAuditRecorder.preferencesStore.recordSuccess();
        } else {
            consentAuditRecorder.preferencesStore.recordRetry();
        }

        eko auditClient = consentAuditRecorder.auditClient;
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
        LogAuditRecordsRequest logAuditRecordsRequest = new LogAuditRecordsRequest(builder.a, componentId, null, (byte[][]) builder.c.toArray(new byte[0][]), null, null);
        ery callBuilder = erz.a();
        callBuilder.d = 6901;
        callBuilder.a = new ekp(logAuditRecordsRequest);
        erz call = callBuilder.a();
        fdt task = ((epn) auditClient).e(call);
        // The caller's listeners are registered before the recorder's own, for both success and
        // failure.
        task.m(addOnSuccessListener);
        task.m(new ConsentAuditSuccessListener(consentAuditRecorder, localchecklisthash));
        task.l(addOnFailureListener);
        task.l(new ConsentAuditFailureListener(consentAuditRecorder, localchecklisthash));
    }

    // Returns the per-account study user id, creating a random one on first use.
    private String getSecurityToken(Question question, SharedPreferences prefs) {
        String subtitle = question.getSubtitle();
        // The key is the 27-character prefix plus the subtitle. Subtitle "abc" gives
        // study_user_uuid_preference_abc, and a null subtitle appends "null".
        String sb = new StringBuilder(27 + String.valueOf(subtitle).length()).append("study_user_uuid_preference_").append(subtitle).toString();

        if (prefs.getString(sb, null) == null) {
            // apply() updates the in-memory preferences at once, so the read below sees the new id
            // before it reaches disk.
            prefs.edit().putString(sb, UUID.randomUUID().toString()).apply();
        }
        return prefs.getString(sb, null);
    }
}
