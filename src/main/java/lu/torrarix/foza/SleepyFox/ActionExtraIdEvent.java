/*
 * An immutable event that carries one int, readable either through the public final field or
 * through its getter.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: an action asks the open screen to show the item with this extra id.
 */
public class ActionExtraIdEvent {
    public final int extraId;

    public ActionExtraIdEvent(int extraId) {
        this.extraId = extraId;
    }

    public int getExtraId() {
        return extraId;
    }
}
