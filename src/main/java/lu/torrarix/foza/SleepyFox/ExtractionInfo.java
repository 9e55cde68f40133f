/*
 * Holds the source file, optimized directory, version string and supported ABI set for one
 * extraction. All four are fixed at construction and read through getters.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class ExtractionInfo {
  public final File sourceFile;
  public final File optimizedDirectory;
  public final Set<String> supportedAbis;
  public final String version;

  public ExtractionInfo(File sourceFile, File optimizedDirectory, String version,
                        String abis) {
    this.sourceFile = sourceFile;
    this.optimizedDirectory = optimizedDirectory;
    this.version = version;
    // Splits on commas, keeping first-seen order and dropping duplicates, so "a,b,a" gives [a, b].
    // Trailing empty parts are dropped by split, and a null abis throws NullPointerException.
    this.supportedAbis =
        new LinkedHashSet<>(Arrays.asList(abis.split(",")));
  }

  public File getSourceFile() {
    return sourceFile;
  }

  public Set<String> getSupportedAbis() {
    return supportedAbis;
  }

  public File getOptimizedDirectory() {
    return optimizedDirectory;
  }

  public String getVersion() {
    return version;
  }

  @Override public String toString() {
    return String.format("%s on %s type %s %s",
        sourceFile, optimizedDirectory,
        version, supportedAbis);
  }
}
