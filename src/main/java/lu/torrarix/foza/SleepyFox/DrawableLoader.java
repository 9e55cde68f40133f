/*
 * Glide transition factory that cross-fades drawables arriving from any source except the memory
 * cache, and shows memory-cache hits with no animation. Builder collects the duration and the
 * cross-fade flag. The built factory lazily creates one DrawableCrossFadeTransition and returns
 * that same object for every later non-cache request.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class DrawableLoader implements TransitionFactory<Drawable> {

    public static class Builder {
        /**
         * Fade length in milliseconds used by the no-argument constructor.
         */
        public static final int DEFAULT_DURATION = 300;

        public final int durationMs;
        public boolean crossFade;

        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int durationMs) {
            this.durationMs = durationMs;
        }

        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public DrawableLoader build() {
            return new DrawableLoader(durationMs, crossFade);
        }
    }
    public final int durationMs;
    public final boolean crossFade;
    public DrawableCrossFadeTransition cachedTransition;

    public DrawableLoader(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResources) {
        // isFirstResources is ignored; only the data source decides whether to animate.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.get()
                : transition();
    }

    public final Transition<Drawable> transition() {
        // Created on first use and reused afterwards, so durationMs and crossFade are read only
        // once.
        if (cachedTransition == null) {
            cachedTransition = new DrawableCrossFadeTransition(durationMs, crossFade);
        }
        return cachedTransition;
    }
}
