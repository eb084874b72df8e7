package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the logging client's transport. Nothing is sent to a server: each log event is
 * appended to files/clearcut/<log source>.log in the app's files directory, as the event time
 * (a long, in milliseconds), then the length (an int) and bytes of the event header, then the
 * length and bytes of the payload.
 */
public final class ClearcutLogSink {
    private static final Map<String, ClearcutLogSink> SINKS = new HashMap<>();
    private final File directory;

    private ClearcutLogSink(File directory) {
        this.directory = directory;
    }

    /** The sink of the app's files directory; one per directory. */
    public static ClearcutLogSink getInstance(Context context) {
        File directory = new File(context.getApplicationContext().getFilesDir(), "clearcut");
        synchronized (SINKS) {
            return SINKS.computeIfAbsent(directory.getAbsolutePath(), path -> new ClearcutLogSink(directory));
        }
    }

    /** Appends one event of logSource; a failed write is dropped, as a lost upload would be. */
    public synchronized void write(String logSource, byte[] event, byte[] payload) {
        directory.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(directory, logSource + ".log"), true))) {
            out.writeLong(System.currentTimeMillis());
            out.writeInt(event.length);
            out.write(event);
            out.writeInt(payload.length);
            out.write(payload);
        } catch (IOException e) {
            Log.w("ClearcutLogSink", "Dropped an event of " + logSource, e);
        }
    }
}
