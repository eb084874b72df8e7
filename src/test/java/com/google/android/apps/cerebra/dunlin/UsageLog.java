package com.google.android.apps.cerebra.dunlin;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.function.BiConsumer;

import unnamed.LogEventHeader;
import unnamed.LogRequest;
import unnamed.ProtoParser;

/** Reads the app's usage log, files/clearcut/VICO.log, as the logging stand-in writes it. */
public final class UsageLog {
  private UsageLog() {}

  /** Hands each logged event's code and request to the consumer, in the order logged. */
  public static void forEachEvent(Context context, BiConsumer<Integer, LogRequest> consumer) throws IOException {
    File log = new File(context.getFilesDir(), "clearcut/VICO.log");
    try (DataInputStream in = new DataInputStream(new FileInputStream(log))) {
      while (in.available() > 0) {
        in.readLong();
        byte[] header = new byte[in.readInt()];
        in.readFully(header);
        byte[] payload = new byte[in.readInt()];
        in.readFully(payload);
        consumer.accept(((LogEventHeader) ProtoParser.parse(LogEventHeader.j, header)).e + 1,
            (LogRequest) ProtoParser.parse(LogRequest.DEFAULT_INSTANCE, payload));
      }
    }
  }
}
