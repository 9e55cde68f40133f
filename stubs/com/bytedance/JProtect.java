// Stand-in for Pangle's (ByteDance ad SDK, not served by any registry) code-protection marker.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JProtect {
}
