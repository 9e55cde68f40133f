/*
 * Checks where EventDatabaseHelper puts each process's database file and that a newly opened
 * database already holds the event table.
 */
package com.umeng.analytics.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Each process key gets its own event database; the main process's sits apart from the others. */
@RunWith(RobolectricTestRunner.class)
public class EventDatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyKeyIsTheMainProcess() {
        // Both empty and null keys must give the same path as "_main_".
        assertEquals(EventDatabaseHelper.getDatabasePath(context, "_main_"),
                EventDatabaseHelper.getDatabasePath(context, ""));
        assertEquals(EventDatabaseHelper.getDatabasePath(context, "_main_"),
                EventDatabaseHelper.getDatabasePath(context, null));
    }

    @Test
    public void otherProcessesGetTheirOwnFileInTheSubDirectory() {
        String main = EventDatabaseHelper.getDatabasePath(context, "_main_");
        String push = EventDatabaseHelper.getDatabasePath(context, "push");
        String sandbox = EventDatabaseHelper.getDatabasePath(context, "sandbox");

        assertNotEquals(push, sandbox);
        assertTrue(push.startsWith(EventDatabaseHelper.getBaseDirectory(context)));
        // The other process's folder must already exist once its path is asked for, before any
        // database is opened.
        assertTrue(new File(push).getParentFile().isDirectory());
        // The main database's folder is the parent of the folder holding the other process files,
        // so those sit one level down.
        assertEquals(new File(main).getParentFile(), new File(push).getParentFile().getParentFile());
    }

    @Test
    public void theEventTableIsMadeWithTheDatabase() {
        EventDatabaseHelper helper = EventDatabaseHelper.getInstance(context, "push");
        // The test creates no table itself, so a successful insert into __et_p shows the helper
        // made it on open; one row reads back.
        helper.getWritableDatabase().execSQL("insert into __et_p(__i, __e) values (?, ?)", new Object[]{"1", "launch"});
        assertEquals(1, helper.getReadableDatabase().rawQuery("select * from __et_p", null).getCount());
        helper.close();
    }
}
