package unnamed;

import android.content.Context;

public final class ClearcutLogger {
    public final ClearcutLogSink logger;
    public final String logSourceName;

    public ClearcutLogger(Context context) {
        this.logger = ClearcutLogSink.getInstance(context);
        try {
            // "LE" is not numeric, so parseInt always throws. The catch then sets logSourceName,
            // and the IllegalArgumentException path is never taken for this value.
            int parseInt = Integer.parseInt("LE");
            StringBuilder sb = new StringBuilder(69);
            sb.append("Clearcut does not support setting log source int values (%s, %d). Use log source name instead.");
            throw new IllegalArgumentException(String.format(sb.toString(), new Object[]{"LE", Integer.valueOf(parseInt)}));
        } catch (NumberFormatException unused) {
            this.logSourceName = "LE";
        }
    }

    public ClearcutLogger(Context context, String logSourceName) {
        this.logger = ClearcutLogSink.getInstance(context);
        this.logSourceName = logSourceName;
    }

    /** A logger for the events of the named log source. */
    public static ClearcutLogger c(Context context, String logSourceName) {
        return new ClearcutLogger(context, logSourceName);
    }

    /** Starts a log event whose payload is the bytes that source gives when the event is logged. */
    public final LogEventBuilder a(LogPayloadSource source) {
        return new LogEventBuilder(this, source);
    }
}
