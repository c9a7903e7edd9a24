// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Marks methods that the native library calls.
package org.webrtc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
    String value() default "";
}
