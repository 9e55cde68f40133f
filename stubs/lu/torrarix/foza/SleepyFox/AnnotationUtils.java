package lu.torrarix.foza.SleepyFox;

import java.lang.annotation.Annotation;

/**
 * Stands in for Retrofit's package-private Utils.isAnnotationPresent, under the name the copied
 * SkipCallbackAnnotation calls.
 */
public final class AnnotationUtils {

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
