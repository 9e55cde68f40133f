package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's cloud ConfigType enum, which no registry serves and the tree does not hold: its values are
 * unknown here, so it has none and findByValue finds nothing.
 */
public enum ConfigType {
    ;

    public final int value;

    ConfigType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConfigType findByValue(int value) {
        for (ConfigType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
