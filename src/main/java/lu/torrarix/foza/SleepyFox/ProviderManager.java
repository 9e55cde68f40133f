/*
 * Keeps a process-wide registry of IQ and extension providers keyed by element name and namespace.
 * The first getInstance call builds it, and construction fills both maps by parsing every
 * META-INF/smack.providers resource visible to this class's loader and to the thread context
 * loader. Lookups go through getExtensionProvider, and addExtensionProvider registers more entries
 * at runtime. Entries hold either a provider instance or a Class object.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProviderManager {

    /**
     * Created lazily by getInstance; the constructor is also public, and every new instance scans
     * the resources again.
     */
    public static ProviderManager instance;

    /**
     * Keys come from buildKey. Values are either provider instances or Class objects, so callers
     * must check which they got.
     */
    public Map<String, Object> extensionProviders;
    public Map<String, Object> iqProviders;

    /**
     * Synchronized so only one instance is created even when several threads call it first; that
     * first call also pays for loadProviders.
     */
    public static synchronized ProviderManager getInstance() {
        if (instance == null) {
            instance = new ProviderManager();
        }
        return instance;
    }

    public Object getExtensionProvider(String elementName, String namespace) {
        String key = buildKey(elementName, namespace);
        // Returns null when nothing is registered under the key.
        return extensionProviders.get(key);
    }

    public ProviderManager() {
        this.extensionProviders = new ConcurrentHashMap<String, Object>();
        this.iqProviders = new ConcurrentHashMap<String, Object>();
        loadProviders();
    }

    /**
     * For elementName "query" and namespace "ns" the key is "<query/><ns/>". The same pair always
     * gives the same key, which both maps depend on.
     */
    public final String buildKey(String elementName, String namespace) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<").append(elementName);
        stringBuilder.append("/>");

        if (elementName != null) {
            stringBuilder.append("<").append(namespace);
            stringBuilder.append("/>");
        }

        return stringBuilder.toString();
    }

    public void loadProviders() {
        try {
            ClassLoader[] classLoaders = getClassLoaders();
            // Loaders are scanned in order, and existing keys are never replaced. So the first
            // definition found for a key wins, including when both loaders are the same and a
            // resource is read twice.
            for (ClassLoader classLoader : classLoaders) {
                Enumeration<URL> configEnum = classLoader
                        .getResources("META-INF/smack.providers");

                while (configEnum.hasMoreElements()) {
                    URL url = configEnum.nextElement();
                    InputStream stream = null;

                    try {
                        stream = url.openStream();
                        XmlPullParser parser = XmlPullParserFactory.newInstance()
                                .newPullParser();

                        parser.setFeature(
                                "http://xmlpull.org/v1/doc/features.html#process-namespaces",
                                true);
                        parser.setInput(stream, "UTF-8");

                        int eventType = parser.getEventType();
                        do {
                            if (eventType == XmlPullParser.START_TAG) {
                                String elemName;
                                String extensionName;
                                String className;

                                // Assumes a fixed layout: after the provider tag, each of the
                                // three child elements (element name, namespace, class name) is
                                // preceded by exactly one text event such as whitespace. That is
                                // why each nextText follows two next calls.
                                if (parser.getName().equals("iqProvider")) {
                                    parser.next();
                                    parser.next();

                                    elemName = parser.nextText();

                                    parser.next();
                                    parser.next();
                                    extensionName = parser.nextText();

                                    parser.next();
                                    parser.next();
                                    className = parser.nextText();

                                    String key = buildKey(elemName, extensionName);

                                    // A key that is already registered keeps its first provider.
                                    if (!iqProviders.containsKey(key)) {
                                        try {
                                            Class<?> providerClass = Class.forName(className);

                                            // IQProvider classes are instantiated once through
                                            // their no-argument constructor, IQProviderMarker
                                            // classes are stored as the Class itself, and any
                                            // other class is silently dropped.
                                            if (IQProvider.class.isAssignableFrom(providerClass)) {
                                                iqProviders.put(key, providerClass.newInstance());
                                            } else if (IQProviderMarker.class.isAssignableFrom(providerClass)) {
                                                iqProviders.put(key, providerClass);
                                            }
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else if (parser.getName().equals("extensionProvider")) {
                                    parser.next();
                                    parser.next();
                                    elemName = parser.nextText();

                                    parser.next();
                                    parser.next();
                                    extensionName = parser.nextText();

                                    parser.next();
                                    parser.next();
                                    className = parser.nextText();

                                    String key = buildKey(elemName, extensionName);

                                    if (!extensionProviders.containsKey(key)) {
                                        try {
                                            Class<?> providerClass = Class.forName(className);

                                            // Same rule as for IQ providers: ExtensionProvider
                                            // classes are instantiated, Nameable classes are
                                            // stored as the Class, and others are ignored.
                                            if (ExtensionProvider.class.isAssignableFrom(providerClass)) {
                                                extensionProviders.put(key, providerClass.newInstance());
                                            } else if (Nameable.class.isAssignableFrom(providerClass)) {
                                                extensionProviders.put(key, providerClass);
                                            }

                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                            // Moves to the next event; parsing of this resource stops at the end
                            // of the document.
                            eventType = parser.next();
                        } while (eventType != XmlPullParser.END_DOCUMENT);
                    } finally {
                        // Each resource's stream is closed even when parsing it fails.
                        if (stream != null)
                            try {
                                stream.close();
                            } catch (Exception ignored) {
                            }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final ClassLoader[] getClassLoaders() {
        // Checks this class's own loader first, then the thread's context loader; either may be
        // null, and null loaders are dropped.
        ClassLoader[] possibleClassLoaders = new ClassLoader[2];
        possibleClassLoaders[0] = ProviderManager.class.getClassLoader();
        possibleClassLoaders[1] = Thread.currentThread().getContextClassLoader();

        List<ClassLoader> resultClassLoaders = new ArrayList<ClassLoader>();
        for (ClassLoader classLoader : possibleClassLoaders) {
            if (classLoader != null) {
                resultClassLoaders.add(classLoader);
            }
        }
        return resultClassLoaders.toArray(new ClassLoader[resultClassLoaders.size()]);
    }

    public void addExtensionProvider(String elementName, String namespace,
                                     Object provider) {
        // Unlike loadProviders, replaces any existing entry for the key, and it accepts any Class
        // without checking its type.
        if ((provider instanceof ExtensionProvider)
                || (provider instanceof Class)) {
            String key = buildKey(elementName, namespace);
            extensionProviders.put(key, provider);
        } else {
            throw new IllegalArgumentException(
                    "Provider must be a PacketExtensionProvider or a Class instance.");
        }
    }
}
