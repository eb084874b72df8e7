package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for gRPC's OkHttp transport factory: hands each unary call to OkHttp as an HTTP POST of
 * the gRPC message frame (a compression byte, the length in four bytes, the message) to
 * /<service>/<method> on the target. The answer's grpc-status header (0 is OK) and frame give the
 * response; any other status, or a failed exchange, fails the call with a StatusException. With
 * no socket factory the calls go in plain text, else over TLS.
 */
public final class jks {
    private static final MediaType GRPC = MediaType.get("application/grpc");

    private final OkHttpClient client;
    private final String scheme;

    public jks(SSLSocketFactory socketFactory, jlq connectionSpec, boolean useGetForSafeMethods,
            long keepAliveTimeNanos, jkf transportTracerFactory) {
        this.scheme = socketFactory == null ? "http" : "https";
        this.client = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(connectionSpec.spec, ConnectionSpec.CLEARTEXT))
                .callTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /** A call of the method on the target ("host:port"). */
    public RpcCall newCall(String target, MethodDescriptor method, CallOptions options) {
        return new RpcCall() {
            @Override
            public void start(Object request, Map<String, String> headers, FutureCallback<Object> listener) {
                Request.Builder http = new Request.Builder()
                        .url(scheme + "://" + target + "/" + method.fullName)
                        .header("te", "trailers")
                        .post(RequestBody.create(GRPC, frame(method.requestMarshaller.stream(request))));
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    http.header(header.getKey(), header.getValue());
                }
                client.newCall(http.build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onFailure(new StatusException(14, "UNAVAILABLE: " + e.getMessage(), e));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        Object message;
                        try (Response answer = response) {
                            String status = answer.header("grpc-status");
                            if (status == null) {
                                throw new StatusException(13, "INTERNAL: HTTP status " + answer.code() + " without grpc-status", null);
                            }
                            if (!status.equals("0")) {
                                throw new StatusException(Integer.parseInt(status), answer.header("grpc-message", ""), null);
                            }
                            message = method.responseMarshaller.parse(unframe(answer.body().bytes()));
                        } catch (StatusException e) {
                            listener.onFailure(e);
                            return;
                        } catch (IOException | RuntimeException e) {
                            listener.onFailure(new StatusException(13, "INTERNAL: " + e.getMessage(), e));
                            return;
                        }
                        listener.onSuccess(message);
                    }
                });
            }
        };
    }

    /** One uncompressed gRPC message frame. */
    public static byte[] frame(byte[] message) {
        return ByteBuffer.allocate(5 + message.length).put((byte) 0).putInt(message.length).put(message).array();
    }

    /** The message of one uncompressed gRPC frame. */
    public static byte[] unframe(byte[] frame) throws IOException {
        if (frame.length < 5 || frame[0] != 0) {
            throw new IOException("Not one uncompressed gRPC frame");
        }
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        buffer.get();
        int length = buffer.getInt();
        if (length != frame.length - 5) {
            throw new IOException("gRPC frame of " + length + " bytes in " + (frame.length - 5));
        }
        return Arrays.copyOfRange(frame, 5, frame.length);
    }

    /** A call that ended with a gRPC status other than OK: its code and message. */
    public static final class StatusException extends Exception {
        public final int code;

        public StatusException(int code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }
    }
}
