/*
 * Hand-made instance of Retrofit's SkipCallbackExecutor annotation, added to annotation arrays
 * that lack one.
 */
package lu.torrarix.foza.SleepyFox;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackAnnotation implements SkipCallbackExecutor {
  public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

  public static Annotation[] addSkipAnnotation(Annotation[] annotations) {
    // If one is already present, the same array is returned unchanged, so the annotation is never
    // duplicated.
    if (AnnotationUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
      return annotations;
    }
    // The new array is one longer: the instance goes at index 0 and the originals shift up by one.
    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    newAnnotations[0] = INSTANCE;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return SkipCallbackExecutor.class;
  }

  @Override
  public boolean equals(Object o) {
    // Equal to any SkipCallbackExecutor, so it matches real annotation instances; a hash of 0 fits
    // an annotation with no members.
    return o instanceof SkipCallbackExecutor;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "@" + SkipCallbackExecutor.class.getName() + "()";
  }
}
