/*
 * Pairs a name with a reflective Method, both held in public mutable fields and also exposed
 * through getters.
 */
package lu.torrarix.foza.SleepyFox;

import java.lang.reflect.Method;

public class NamedMethod {
    public String name;
    public Method method;

    public NamedMethod(String name, Method method) {
        this.name = name;
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }
}
