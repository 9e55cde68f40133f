package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's registration FailReason enum, which no registry serves and the tree does not hold: its values are
 * unknown here, so it has none and findByValue finds nothing.
 */
public enum FailReason {
    ;

    public final int value;

    FailReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FailReason findByValue(int value) {
        for (FailReason item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
