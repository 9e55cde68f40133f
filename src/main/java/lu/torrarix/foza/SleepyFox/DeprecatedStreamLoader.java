/*
 * Deprecated UrlUriLoader for InputStream data that hands its GlideUrl loader to the superclass;
 * its Factory adds nothing to UrlUriLoader.StreamFactory.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.InputStream;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;

@Deprecated
public class DeprecatedStreamLoader extends UrlUriLoader<InputStream> {

    public DeprecatedStreamLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Deprecated
    public static class Factory extends UrlUriLoader.StreamFactory {
    }
}
