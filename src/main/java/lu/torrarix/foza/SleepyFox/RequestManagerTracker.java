package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import java.util.Set;

/** Provides a set of {@link RequestManager}s. */
public interface RequestManagerTracker {

    /**
     * Must return a set, never null, even when nothing is tracked.
     */
    @NonNull
    Set<RequestManager> getRequestManagers();
}
