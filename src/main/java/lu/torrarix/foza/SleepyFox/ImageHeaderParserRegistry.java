/*
 * Keeps Glide image header parsers in the order they were added, and both methods lock on the
 * registry instance.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void addParser(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the backing list itself rather than a copy.
    return parsers;
  }
}
