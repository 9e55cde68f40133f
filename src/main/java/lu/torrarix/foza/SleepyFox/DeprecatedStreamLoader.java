package lu.torrarix.foza.SleepyFox;

import java.io.InputStream;

/**
 * Passes the concrete loader straight to UriModelLoader and adds no behaviour.
 */
@Deprecated
public class DeprecatedStreamLoader extends UriModelLoader<InputStream> {

    public DeprecatedStreamLoader(ModelLoader<ImageUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Deprecated
    public static class Factory extends UriModelLoader.StreamLoaderFactory {
    }
}
