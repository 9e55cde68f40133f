package lu.torrarix.foza.SleepyFox;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.zeroturnaround.zip.ZipException;

/**
 * Stands in for zt-zip's package-private ZTZipReflectionUtil, under the names the copied
 * PosixPermissionHelper calls; failures surface as zt-zip's ZipException.
 */
public final class ReflectionUtils {

    @SuppressWarnings("unchecked")
    public static <T> Class<T> loadClass(String name, Class<? super T> type) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new ZipException(e);
        }
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return cls.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new ZipException(e);
        }
    }

    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new ZipException(e);
        } catch (InvocationTargetException e) {
            throw new ZipException(e);
        }
    }
}
