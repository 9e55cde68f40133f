/*
 * Drives SelectManager with String items in two cases. The first uses SINGLE mode with a listener
 * that logs each change. The second sets no mode, and there the test expects selectAll to select
 * every item and unselectAll to clear them.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Single selection keeps one item; the listener hears both changes. */
public class SelectManagerTest {

    @Test
    public void singleModeMovesTheSelection() {
        SelectManager<String> manager = new SelectManager<>();
        manager.setSelectMode(SelectManager.SelectMode.SINGLE);
        manager.setItems(Arrays.asList("a", "b", "c"));
        final List<String> events = new ArrayList<>();
        manager.addSelectListener(new SelectManager.SelectListener<String>() {
            @Override
            public void onSelected(int position, String item) {
                // The log marks onSelected with + and onNormal with -, followed by the position,
                // so the order of calls can be asserted as one list.
                events.add("+" + position);
            }

            @Override
            public void onNormal(int position, String item) {
                events.add("-" + position);
            }
        });

        manager.setSelected(0, true);
        manager.setSelected(2, true);

        assertEquals(Arrays.asList("c"), manager.getSelectedItems());
        // Selecting 2 while 0 is selected gives -0 then +2: single mode releases the old item
        // before marking the new one, and only c stays selected.
        assertEquals(Arrays.asList("+0", "-0", "+2"), events);
    }

    @Test
    public void multiModeSelectsAll() {
        SelectManager<String> manager = new SelectManager<>();
        manager.setItems(Arrays.asList("a", "b"));
        manager.selectAll();
        assertTrue(manager.isSelectAll());
        manager.unselectAll();
        assertTrue(manager.getSelectedItems().isEmpty());
    }
}
