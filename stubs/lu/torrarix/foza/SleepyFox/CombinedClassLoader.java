package lu.torrarix.foza.SleepyFox;

/**
 * Stand-in for the sandbox engine's CombinedClassLoader: the parent of the loader of a class that
 * {@link ProxyFactory} generates. It finds classes in the base class's loader, then in the given
 * parent, but never the generated class itself, which its own loader defines.
 */
public class CombinedClassLoader extends ClassLoader {

    private final ClassLoader first;
    private final ClassLoader second;
    private final String generatedClassName;

    public CombinedClassLoader(ClassLoader first, ClassLoader second, String generatedClassName) {
        super(null);
        this.first = first;
        this.second = second;
        this.generatedClassName = generatedClassName;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(generatedClassName)) {
            throw new ClassNotFoundException(name);
        }
        if (first != null) {
            try {
                return first.loadClass(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (second != null) {
            return second.loadClass(name);
        }
        throw new ClassNotFoundException(name);
    }
}
