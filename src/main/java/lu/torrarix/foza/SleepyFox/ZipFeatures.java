/*
 * Picks a zip timestamp strategy once, at class load: the Java 8 strategy when ZipEntry declares
 * getCreationTime, and the older strategy otherwise.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.zip.ZipEntry;
import org.zeroturnaround.zip.timestamps.Java8TimestampStrategy;
import org.zeroturnaround.zip.timestamps.PreJava8TimestampStrategy;
import org.zeroturnaround.zip.timestamps.TimestampStrategy;

public class ZipFeatures {
   public static boolean creationTimeSupported;
   public static TimestampStrategy impl;

   static {
      // Detection must run first, because createImpl reads creationTimeSupported when choosing the
      // strategy.
      creationTimeSupported = detectCreationTimeSupport();
      impl = createImpl();
   }

   public static TimestampStrategy getImpl() {
      return impl;
   }

   public static TimestampStrategy createImpl() {
      return (TimestampStrategy)(creationTimeSupported ? new Java8TimestampStrategy() : new PreJava8TimestampStrategy());
   }

   // checks whether ZipEntry declares getCreationTime on this runtime
   public static boolean detectCreationTimeSupport() {
      boolean supported = false;
      try {
         // Any exception, such as NoSuchMethodException on older runtimes, leaves the flag false.
         ZipEntry.class.getDeclaredMethod("getCreationTime");
         supported = true;
      } catch (Exception e) {
      }

      return supported;
   }
}
