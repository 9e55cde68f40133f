package lu.torrarix.foza.SleepyFox;

import java.util.zip.ZipEntry;

/**
 * Picks a zip time helper once, at class load, depending on whether ZipEntry has getCreationTime.
 */
public class ZipFeatures {
   public static boolean creationTimeSupported;
   public static ZipTimeHelper impl;

   static {
      // detectCreationTimeSupport must run first, because createImpl reads its result.
      creationTimeSupported = detectCreationTimeSupport();
      impl = createImpl();
   }

   public static ZipTimeHelper getImpl() {
      return impl;
   }

   public static ZipTimeHelper createImpl() {
      return (ZipTimeHelper)(creationTimeSupported ? new CreationTimeZipHelper() : new LegacyZipHelper());
   }

   // checks whether ZipEntry declares getCreationTime on this runtime
   public static boolean detectCreationTimeSupport() {
      boolean supported = false;
      try {
         ZipEntry.class.getDeclaredMethod("getCreationTime");
         supported = true;
      } catch (Exception e) {
      }

      return supported;
   }
}
