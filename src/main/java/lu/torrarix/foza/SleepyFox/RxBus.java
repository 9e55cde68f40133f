/*
 * All posts go through one serialized PublishSubject, and each subscriber filters it by class. A
 * subscriber therefore sees only events posted after it subscribed, unless it takes the sticky
 * path, which replays from a map keyed by the event's exact class. Subscribing through
 * toObservable records the subscription's Disposable under the requested type, and unregister and
 * release later dispose those records.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava2. A subscriber asks for one event type and gets only events of
 * that type. A sticky event is also kept, so that a subscriber that comes later still gets the
 * last one. Subscriptions are tracked by type so that a screen can drop all of one type.
 */
public class RxBus {

    public static final RxBus instance = new RxBus();

    /**
     * toSerialized lets post be called from several threads while subscribers still get events one
     * at a time.
     */
    public final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Holds one event per concrete class, so a second sticky post of the same class replaces the
     * first.
     */
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    public final Map<Class<?>, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    public static RxBus getDefault() {
        return instance;
    }

    public static RxBus getBus() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void send(Object event) {
        post(event);
    }

    public void postEvent(Object event) {
        post(event);
    }

    /**
     * A tag is delivered as a plain String, so only subscribers asking for String.class receive
     * it.
     */
    public void postTag(String tag) {
        post(tag);
    }

    /**
     * Keeps the event as the last of its type, then delivers it as a normal post.
     */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /**
     * Events of the given type posted from now on.
     */
    public <T> Observable<T> toObservable(final Class<T> eventType) {
        // ofType also passes subclasses of eventType, and the Disposable is filed under eventType,
        // not under the class of the posted event.
        return bus.ofType(eventType).doOnSubscribe(d -> track(eventType, d));
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    /**
     * The kept sticky event of the type (or a subtype) first, if there is one, then those posted after.
     */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Observable<T> observable = toObservable(eventType);
        for (Object event : stickyEvents.values()) {
            if (eventType.isInstance(event)) {
                // Only the first matching event in the map's iteration order is replayed. It is
                // emitted at subscribe time, after the live stream has already been subscribed.
                return observable.mergeWith(Observable.just(eventType.cast(event)));
            }
        }
        return observable;
    }

    /**
     * Forgets the kept events of this type, subtypes included.
     */
    public void removeStickyEvent(Class<?> eventType) {
        // Removing while iterating is allowed because the map is a ConcurrentHashMap, whose key
        // set iteration does not throw ConcurrentModificationException.
        for (Class<?> kept : stickyEvents.keySet()) {
            if (eventType.isAssignableFrom(kept)) {
                stickyEvents.remove(kept);
            }
        }
    }

    /**
     * Disposes every subscription made to this event type.
     */
    public void unregister(Class<?> eventType) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            // Only the map change is under the lock; dispose runs outside it. Later subscriptions
            // of this type go into a new CompositeDisposable, since a disposed one would dispose
            // anything added to it.
            disposables = subscriptions.remove(eventType);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void removeEvent(Class<?> eventType) {
        unregister(eventType);
    }

    /**
     * Disposes all tracked subscriptions and forgets the sticky events.
     */
    public void release() {
        List<CompositeDisposable> all;
        synchronized (subscriptions) {
            all = new ArrayList<>(subscriptions.values());
            subscriptions.clear();
        }
        for (CompositeDisposable disposables : all) {
            disposables.dispose();
        }
        stickyEvents.clear();
    }

    public void track(Class<?> eventType, Disposable disposable) {
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(eventType);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(eventType, disposables);
            }
            disposables.add(disposable);
        }
    }

    /**
     * Disposes a subscription if it is still live; null is allowed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void unsubscribe(Disposable disposable) {
        dispose(disposable);
    }

    public static void unregister(Disposable disposable) {
        dispose(disposable);
    }
}
