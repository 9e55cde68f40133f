/*
 * Marker annotation for fields, methods and parameters, kept only in source, absent at runtime.
 */
package lu.torrarix.foza.SleepyFox;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({
    ElementType.FIELD,
    ElementType.METHOD,
    ElementType.PARAMETER
})
public @interface SourceMarker
{

}
