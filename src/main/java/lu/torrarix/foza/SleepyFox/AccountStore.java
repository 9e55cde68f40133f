/*
 * A static pass-through with no state: its one method returns whatever
 * LoginHistoryManager.getInstance() returns.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The login history under the name the set-password screen calls; see {@link LoginHistoryManager}.
 */
public class AccountStore {

    public static LoginHistoryManager getInstance() {
        return LoginHistoryManager.getInstance();
    }
}
