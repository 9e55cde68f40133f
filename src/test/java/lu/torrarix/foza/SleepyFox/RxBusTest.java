/*
 * Checks RxBus routing by event class: a plain post reaches only subscribers of that class, a
 * sticky post is replayed to a later subscriber until removeStickyEvent, and unregister stops a
 * class's subscribers. getInstance and getDefault are mixed freely, so the test expects them to
 * return the same bus. release after each test keeps subscriptions and sticky events from leaking
 * into the next test.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bus delivers each event to the subscribers of its type only. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @After
    public void release() {
        RxBus.getInstance().release();
    }

    @Test
    public void deliversToTheSubscribersOfTheEventType() {
        List<Object> drafts = new ArrayList<>();
        List<Object> texts = new ArrayList<>();
        RxBus.getInstance().toObservable(DraftCountEvent.class).subscribe(drafts::add);
        RxBus.getDefault().toObservable(String.class).subscribe(texts::add);

        RxBus.getInstance().post(new DraftCountEvent(3));
        RxBus.getInstance().post("finish_activity");

        assertEquals(1, drafts.size());
        assertEquals(3, ((DraftCountEvent) drafts.get(0)).getCount());
        assertEquals(1, texts.size());
        assertEquals("finish_activity", texts.get(0));
    }

    @Test
    public void stickyEventReachesALaterSubscriberUntilRemoved() {
        // The event is posted as a RankTabIndexEvent but subscribed as a PageSwitchEvent; the test
        // expects the sticky lookup to hand it to the PageSwitchEvent subscriber, whose
        // getPosition reads 2.
        RxBus.getInstance().postSticky(new RankTabIndexEvent(2));
        List<PageSwitchEvent> pages = new ArrayList<>();
        RxBus.getInstance().toObservableSticky(PageSwitchEvent.class).subscribe(pages::add);
        assertEquals(Integer.valueOf(2), pages.get(0).getPosition());

        RxBus.getInstance().removeStickyEvent(PageSwitchEvent.class);
        List<PageSwitchEvent> later = new ArrayList<>();
        RxBus.getInstance().toObservableSticky(PageSwitchEvent.class).subscribe(later::add);
        assertTrue(later.isEmpty());
    }

    @Test
    public void unregisterDropsTheSubscriptionsOfThatType() {
        List<Object> seen = new ArrayList<>();
        RxBus.getInstance().toObservable(TabSwitchEvent.class).subscribe(seen::add);
        RxBus.getDefault().unregister(TabSwitchEvent.class);
        RxBus.getInstance().postEvent(new TabSwitchEvent());
        // The lists are read right after posting, so delivery is expected to be synchronous; an
        // empty list here means the post was dropped, not merely late.
        assertTrue(seen.isEmpty());
    }
}
