/*
 * Holder for a typed value with a reported size and a release hook.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

public interface Resource<Z> {
  @NonNull
  Class<Z> getResourceClass();

  @NonNull
  Z get();

  int getSize();

  void recycle();
}
