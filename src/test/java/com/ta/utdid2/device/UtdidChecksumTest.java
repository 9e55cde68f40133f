/*
 * Builds records from five values set in a fixed order and compares b.a's result with an Adler32
 * computed here, then checks that b.b returns the same object twice for one application.
 */
package com.ta.utdid2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.zip.Adler32;

/** The device record carries an Adler32 check of its fields, and is read once per process. */
@RunWith(RobolectricTestRunner.class)
public class UtdidChecksumTest {

    private static a record(String utdid, String imei) {
        a info = new a();
        info.c(utdid);
        info.b("device");
        info.b(1700000000000L);
        info.setImsi("imsi");
        info.setImei(imei);
        return info;
    }

    @Test
    public void theCheckIsAdler32OfTheFieldsInOrder() {
        Adler32 adler = new Adler32();
        // The expected input is the five values joined with no separator, in the order record sets
        // them; swapping utdid and imei must change the result, and null must give 0.
        adler.update("utdiddevice1700000000000imsiimei".getBytes());
        assertEquals(adler.getValue(), b.a(record("utdid", "imei")));
        assertNotEquals(b.a(record("utdid", "imei")), b.a(record("imei", "utdid")));
        assertEquals(0L, b.a(null));
    }

    @Test
    public void theRecordIsMadeOnceAndKept() {
        a first = b.b(RuntimeEnvironment.getApplication());
        assertNotNull(first.getUtdid());
        assertSame(first, b.b(RuntimeEnvironment.getApplication()));
    }
}
