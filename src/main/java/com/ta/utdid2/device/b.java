/*
 * Builds and caches a static record of type a from values taken from a Context, and computes an
 * Adler-32 checksum over its fields. b(Context) returns the cached record, or builds one through
 * a(Context) while none is cached. a(Context) reads a value through c, trims one trailing newline,
 * collects values from d and the current time, and then stores the checksum of the filled record.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.a.a.d;
import com.ta.utdid2.a.a.f;

import java.util.zip.Adler32;

public class b
{
  private static a a = null;
  static final Object d_3 = new Object();
  
  public static long a(a info)
  {
    long l = 0L;
    if (info != null)
    {
      // The five fields are joined with no separator, so a null field adds the text null; when
      // info is null the result stays 0.
      String str = String.format("%s%s%s%s%s", new Object[] { info.getUtdid(), info.getDeviceId(), Long.valueOf(info.a()), info.getImsi(), info.getImei() });
      if (!f.isEmpty(str))
      {
        Adler32 adler = new Adler32();
        adler.reset();
        // getBytes uses the platform default charset, so for non-ASCII values the checksum depends
        // on it.
        adler.update(str.getBytes());
        l = adler.getValue();
      }
    }
    return l;
  }
  
  private static a a(Context context)
  {
    if (context != null) {
      synchronized (d_3)
      {
        String value = c.a(context).getValue();
        if (!f.isEmpty(value))
        {
          String str = value;
          // Only one trailing newline is removed.
          if (value.endsWith("\n")) {
            str = value.substring(0, value.length() - 1);
          }
          a info = new a();
          long l = System.currentTimeMillis();
          String imei = d.getImei(context);
          String imsi = d.getImsi(context);
          info.b(imei);
          info.setImei(imei);
          info.b(l);
          info.setImsi(imsi);
          info.c(str);
          // The checksum is taken last, since it reads the fields set above.
          info.a(a(info));
          return info;
        }
      }
    }
    return null;
  }
  
  public static synchronized a b(Context context)
  {
    a cached = a;
    // A null result from a(Context) is not cached, so later calls try again.
    if (cached != null) {
      return cached;
    }
    if (context != null) {
      a = a(context);
      return a;
    }
    return null;
  }
}
