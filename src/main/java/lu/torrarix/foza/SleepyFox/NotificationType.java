package lu.torrarix.foza.SleepyFox;

/**
 * Types of the notifications a client sends the push server, with the value sent for each.
 */
public enum NotificationType {
    ClientInfoUpdate("client_info_update");

    public final String value;

    NotificationType(String value) {
        this.value = value;
    }
}
