package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for Guava's ByteStreams: copy() writes all of a stream's bytes to another. */
public final class Streams {
  private Streams() {}

  /** Copies every byte and returns how many; neither stream is closed. */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    return from.transferTo(to);
  }
}
