/*
 * Completes one step of the date-joining iteration: once the per-source queries for a date are
 * done, it turns the collected Features into a proto example keyed by feature name. It hands that
 * example, with the date bytes, to the responder. On failure it answers the responder's binder
 * with status code 8 and the elapsed value, then records the failure with the owner's status
 * reporter under the owner's collection name. The shared features are released in b, so no source
 * may write to them after the joined future completes.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.Example;
import com.google.android.gms.learning.Features;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;

/**
 * Callback that builds a single example from the joined features once all population queries have finished.
 */
final class DateJoiningExampleCallback implements FutureCallback {
    /**
     * Supplies statusReporter and collectionName for failure reporting.
     */
    final DateJoiningExampleStoreIterator owner;
    final ews responder;
    /**
     * Shared with every population source queried for this date and released in b.
     */
    final ConcurrentFeatures features;
    /**
     * UTF-8 bytes of the date this example covers, passed to the responder unchanged.
     */
    final byte[] dateBytes;

    @Override
    public final void a(Throwable throwable) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) DateJoiningExampleStoreIterator.logger.c()).p(throwable)).n("com/google/android/apps/cerebra/dunlin/federatedanalytics/DateJoiningExampleStoreIterator$1", "onFailure", 102, "DateJoiningExampleStoreIterator.java")).r("Failed to read the required feature data.");

        ews request = responder;
        String message = throwable.getMessage();
        Status status = new Status(8, message);
        // Elapsed value sent with the status: request.a.a() minus the start value request.b.
        long duration = request.a.a() - request.b;
        try {
            BaseBinderProxy proxy = request.d;
            Parcel obtainAndWriteInterfaceToken = proxy.a();
            bpf.d(obtainAndWriteInterfaceToken, status);
            obtainAndWriteInterfaceToken.writeLong(duration);
            // Sends the status and elapsed value over binder with code 3; a RemoteException is
            // logged and request.c.b() is called, and the status reporter is still notified
            // afterwards.
            proxy.c(3, obtainAndWriteInterfaceToken);
        } catch (RemoteException e) {
            Log.w("brella.ExampleStoreSvc", "onIteratorNextFailure AIDL call failed, closing iterator", e);
            request.c.b();
        }

        DateJoiningExampleStoreIterator owner2 = owner;
        AbstractEventLogger eventLogger = owner2.statusReporter;
        String str = owner2.collectionName;
        String valueOf = String.valueOf(throwable.getMessage());
        // String.valueOf turns a null message into "null", so the suffix is dropped only for an
        // empty message; a message "timeout" gives "Failed to read the required feature data:
        // timeout".
        eventLogger.logIteratorFailure(str, valueOf.length() != 0 ? "Failed to read the required feature data: ".concat(valueOf) : new String("Failed to read the required feature data: "));
    }

    public DateJoiningExampleCallback(DateJoiningExampleStoreIterator owner2, ews request, ConcurrentFeatures features2, byte[] bArr) {
        this.owner = owner2;
        this.responder = request;
        this.features = features2;
        this.dateBytes = bArr;
    }

    /**
     * Ignores the joined result and builds the example from the shared features instead, mapping
     * each feature name to one typed list.
     */
    @Override
    public final void b(Object t) {

        ews request = responder;
        ewd exampleBuilder = new ewd();
        // Taking the delegate out of the wrapper makes any later write or toString through it fail
        // checkNotReleased.
        exampleBuilder.a = features.releaseFeatures();
        Features delegate = exampleBuilder.a;
        if (delegate != null) {
            Example example = new Example(delegate);

            SignalValueBuilder build = jxw.b.m();
            SignalValueBuilder featuresBuilder = jyc.b.m();
            // The names come back as a Set, so each name appears once and each put below adds a
            // distinct key.
            for (String str : (Set<String>) example.a.a()) {
                Features features2 = example.a;
                SignalValueBuilder build2 = jxz.c.m();
                // The type code picks the branch: 1 builds a float list tagged 2, 2 builds an
                // int64 list tagged 3, any other non-zero code builds a bytes list tagged 1, and 0
                // builds nothing, so the tag stays 0 and the check after the branches throws.
                int b = features2.b(str);
                if (b != 0) {
                    if (b != 1) {
                        if (b != 2) {
                            SignalValueBuilder bytesListBuilder = jxv.b.m();
                            for (ByteBuffer byteBuffer : features2.e(str)) {
                                imb bytes = imb.o(byteBuffer);
                                // Before each write into a builder's b, a set c flag triggers e()
                                // and is then cleared; the same pattern guards every builder
                                // below.
                                if (bytesListBuilder.c) {
                                    bytesListBuilder.e();
                                    bytesListBuilder.c = false;
                                }
                                jxv bytesList = (jxv) bytesListBuilder.b;
                                bytes.getClass();
                                inm bytesValues = bytesList.a;
                                // The value list is replaced via ProtoParser.u before the first add
                                // whenever a() reports false.
                                if (!bytesValues.a()) {
                                    bytesList.a = ProtoParser.u(bytesValues);
                                }
                                bytesList.a.add(bytes);
                            }
                            if (build2.c) {
                                build2.e();
                                build2.c = false;
                            }
                            jxz feature = (jxz) build2.b;
                            jxv builtBytesList = (jxv) bytesListBuilder.k();
                            builtBytesList.getClass();
                            feature.b = builtBytesList;
                            feature.a = 1;
                        } else {
                            SignalValueBuilder int64ListBuilder = jye.b.m();
                            long[] d = features2.d(str);
                            // A null array leaves the list null, and it is passed to MessageLists.c as is.
                            ArrayList arrayList = null;
                            if (d != null) {
                                int length = d.length;
                                arrayList = new ArrayList(length);
                                for (long valueOf : d) {
                                    arrayList.add(Long.valueOf(valueOf));
                                }
                            }
                            if (int64ListBuilder.c) {
                                int64ListBuilder.e();
                                int64ListBuilder.c = false;
                            }
                            jye int64List = (jye) int64ListBuilder.b;
                            inl int64Values = int64List.a;
                            if (!int64Values.a()) {
                                int64List.a = ProtoParser.t(int64Values);
                            }
                            MessageLists.c(arrayList, int64List.a);
                            if (build2.c) {
                                build2.e();
                                build2.c = false;
                            }
                            jxz feature = (jxz) build2.b;
                            jye builtInt64List = (jye) int64ListBuilder.k();
                            builtInt64List.getClass();
                            feature.b = builtInt64List;
                            feature.a = 3;
                        }
                    } else {
                        SignalValueBuilder floatListBuilder = jyd.b.m();
                        float[] c = features2.c(str);
                        ArrayList arrayList2 = null;
                        // Floats are boxed one by one, and a null array is passed on as null, as
                        // in the int64 branch.
                        if (c != null) {
                            int length2 = c.length;
                            arrayList2 = new ArrayList(length2);
                            for (float valueOf2 : c) {
                                arrayList2.add(Float.valueOf(valueOf2));
                            }
                        }
                        if (floatListBuilder.c) {
                            floatListBuilder.e();
                            floatListBuilder.c = false;
                        }
                        jyd floatList = (jyd) floatListBuilder.b;
                        ini floatValues = floatList.a;
                        // Growth size for the list copy: 0 elements give 10, otherwise the size
                        // doubles, so 4 elements give 8.
                        if (!floatValues.a()) {
                            int size = floatValues.size();
                            floatList.a = floatValues.e(size == 0 ? 10 : size + size);
                        }
                        MessageLists.c(arrayList2, floatList.a);
                        if (build2.c) {
                            build2.e();
                            build2.c = false;
                        }
                        jxz feature = (jxz) build2.b;
                        jyd builtFloatList = (jyd) floatListBuilder.k();
                        builtFloatList.getClass();
                        feature.b = builtFloatList;
                        feature.a = 2;
                    }
                }
                // Rejects a name whose type code matched no branch, which leaves a at 0.
                if (((jxz) build2.b).a == 0) {
                    throw new IllegalStateException("A feature from getFeatureNames() didn't have a type; is there a version mismatch?");
                }
                jxz builtFeature = (jxz) build2.k();
                str.getClass();
                builtFeature.getClass();
                if (featuresBuilder.c) {
                    featuresBuilder.e();
                    featuresBuilder.c = false;
                }
                jyc featureMap = (jyc) featuresBuilder.b;
                ioh featureEntries = featureMap.a;
                // When featureEntries.a is false, the map is replaced with featureEntries.a()
                // before the put.
                if (!featureEntries.a) {
                    featureMap.a = featureEntries.a();
                }
                featureMap.a.put(str, builtFeature);
            }
            if (build.c) {
                build.e();
                build.c = false;
            }
            jxw exampleProto = (jxw) build.b;
            jyc builtFeatures = (jyc) featuresBuilder.k();
            builtFeatures.getClass();
            exampleProto.a = builtFeatures;
            // Passes d() of the built example, together with dateBytes, to request.a.
            request.a(((jxw) build.k()).d(), dateBytes);
        } else {
            // A null delegate from releaseFeatures stops the build with IllegalStateException
            // instead of sending an empty example.
            throw new IllegalStateException("Cannot build Example without Features");
        }
    }
}
