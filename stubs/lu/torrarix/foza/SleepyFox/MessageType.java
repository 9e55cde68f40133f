package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's ActionType enum (the kind of a push message), relocated under this
 * name; only the constants the code names.
 */
public enum MessageType {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    Notification,
    Command
}
