package lu.torrarix.foza.SleepyFox;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener notified when a resource load fails or completes.
 *
 * @param <R> type of the loaded resource
 */
public interface LoadListener<R> extends RequestListener<R> {

    /**
     * Called when a load fails
     *
     * @param e       load error, may be null
     * @param model   object whose load failed
     * @param target  target of the failed load
     * @param isFirst whether this is the first resource
     */
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirst);

    /**
     * Called when a resource completes successfully
     *
     * @param resource   The resource
     * @param model      object completely loaded
     * @param target     the Target for the resource
     * @param dataSource dataSource the resource was obtained from
     * @param isFirst    whether this is the first resource
     */
    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirst);
}
