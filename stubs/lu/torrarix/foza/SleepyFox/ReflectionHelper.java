package lu.torrarix.foza.SleepyFox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the sandbox engine's ReflectionHelper: reads and writes fields, calls methods and
 * builds objects by name, looking through the class and its superclasses.
 */
public class ReflectionHelper {

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        Class<?> c = clazz;
        while (c != null) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name + " in " + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getField(Object obj, String name) throws Exception {
        return (T) findField(obj.getClass(), name).get(obj);
    }

    public static void setField(Object obj, String name, Object value) throws Exception {
        findField(obj.getClass(), name).set(obj, value);
    }

    public static void setStaticField(Class<?> clazz, String name, Object value) throws Exception {
        findField(clazz, name).set(null, value);
    }

    public static Object invokeMethod(Object obj, String name, Class<?>[] parameterTypes, Object[] args) throws Exception {
        Class<?> c = obj.getClass();
        while (c != null) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method.invoke(obj, args);
            } catch (NoSuchMethodException ignored) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchMethodException(name + " in " + obj.getClass().getName());
    }

    public static Object newInstance(String className, Class<?>[] parameterTypes, Object[] args) throws Exception {
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }
}
