/*
 * Base for a push connection. It tracks a connecting/connected/disconnected state, ping and
 * activity timestamps, and three listener registries: state changes, received packets and sent
 * packets. Subclasses supply the transport through the abstract connect, login and send methods.
 * setChallenge moves a connecting connection to connected through updateStatus, which notifies the
 * state listeners. A short history of non-connected states is kept and is cleared on connect, and
 * the static initializer runs shared setup once when the class loads.
 */
package lu.torrarix.foza.SleepyFox;

import android.util.Pair;

import com.xiaomi.push.service.XMPushService;

import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractConnection {
    public XMPushService service;
    /**
     * Shared by all instances, so each connection gets a distinct connectionId in creation order.
     */
    public static final AtomicInteger connectionCounter = new AtomicInteger(0);
    public static boolean debugEnabled = false;
    public int sequence = 0;
    public PushRequest config;
    /**
     * Starts at -1; nothing in this class assigns it.
     */
    public long pingInterval = -1;
    /**
     * Volatile so other threads read the latest timestamp without taking a lock.
     */
    public volatile long lastSent = 0;
    public volatile long lastReceived = 0;
    /**
     * Entries are (state, time in ms). Access is guarded by synchronizing on the list itself, and
     * recordStatus caps it at six entries.
     */
    public LinkedList<Pair<Integer, Long>> statusHistory = new LinkedList<>();
    public final Collection<ConnectionStateListener> connectionListeners =
            new CopyOnWriteArrayList<>();
    /**
     * Keyed by listener, so adding the same listener again replaces its filter instead of adding a
     * second entry.
     */
    public final Map<PacketListener, ListenerWrapper> packetListeners =
            new ConcurrentHashMap<>();
    public final Map<PacketListener, ListenerWrapper> sendListeners =
            new ConcurrentHashMap<>();
    public ConnectionDebugger debugger = null;
    public String challenge = "";
    public String host = "";
    // 连接状态: 0 = connecting, 1 = connected, 2 = disconnected
    public int connectionState = 2;
    /**
     * Taken at construction from the shared counter: the first connection gets 0, the next 1, and
     * so on.
     */
    public final int connectionId = AbstractConnection.connectionCounter.getAndIncrement();
    /**
     * Written and read under the instance lock by updateLastActivity and hasActivitySince.
     */
    public long lastActivity = 0;
    public long lastPingTime = 0;

    static {
        try {
            // Boolean.getBoolean is true only when the system property equals "true", ignoring
            // case; any exception leaves the flag false.
            debugEnabled = Boolean.getBoolean("smack.debugEnabled");
        } catch (Exception ignored) {
        }
        // Run the shared connection setup once before any connection is created.
        ConnectionSetup.init();
    }

    public AbstractConnection(XMPushService xmPushService, PushRequest pushRequest) {
        this.config = pushRequest;
        this.service = xmPushService;
        // Called from the constructor, so a subclass's own field initializers have not yet run
        // when the debugger is built.
        this.initDebugger();
    }

    public abstract void connect(com.xiaomi.push.service.ClientManager.PushRegistration token) throws XmppException;

    public abstract void login(String account, String token) throws XmppException;

    public abstract void sendPackets(Blob[] blobs) throws XmppException;

    public abstract void sendPacket(Stanza packet) throws XmppException;

    public abstract void setSecurity(boolean security) throws XmppException;

    public abstract void sendRawPacket(Blob packet) throws XmppException;

    public abstract void handleError(int error, Exception e);

    public synchronized void setChallenge(String challenge) {
        // Only a connection in state 0 (connecting) accepts a challenge. Otherwise the challenge
        // is logged and dropped, so a late challenge cannot revive a disconnected connection.
        if (connectionState == 0) {
            // Logs only the first 8 hex characters of the challenge's MD5, not the challenge
            // itself.
            LogUtil.log("setChallenge hash = " + ProxyFactory.md5Hex(challenge).substring(0, 8));
            this.challenge = challenge;
            // Storing the challenge completes the handshake: the state becomes connected and
            // listeners receive onConnected.
            updateStatus(1, 0, null);
        } else {
            LogUtil.log("ignore setChallenge because connection was disconnected");
        }
    }

    /**
     * Only a binary (blob) connection carries push messages; a plain XMPP one does not.
     */
    public boolean isBinary() {
        return false;
    }

    public int getSequence() {
        return sequence;
    }

    public long getLastReceived() {
        return lastReceived;
    }

    public String getHost() {
        // Reads the resolved host from the config; the host field is not consulted.
        return this.config.getResolvedHost();
    }

    public final String stateName(int state) {
        if (state == 1) {
            return "connected";
        } else if (state == 0) {
            return "connecting";
        } else if (state == 2) {
            return "disconnected";
        } else {
            return "unknown";
        }
    }

    public final void recordStatus(int state) {
        synchronized (this.statusHistory) {
            // Reaching connected resets the history, so it only describes states since the last
            // connect. Other states are appended with a timestamp, and a seventh entry evicts the
            // oldest.
            if (state == 1) {
                this.statusHistory.clear();
            } else {
                this.statusHistory.add(new Pair<>(state, System.currentTimeMillis()));
                if (this.statusHistory.size() > 6) {
                    this.statusHistory.remove(0);
                }
            }
        }
    }

    public PushRequest getConfig() {
        return this.config;
    }

    public void updateStatus(int status, int error, Exception reason) {
        if (status != this.connectionState) {
            // Logged only on an actual change; a same-state call still runs the branches below.
            LogUtil.log(String.format("update the connection status. %1$s -> %2$s : %3$s ", new Object[]{stateName(this.connectionState), stateName(status), ReasonCodes.describe(error)}));
        }
        // History is recorded only while the network is reported available, so offline transitions
        // do not fill it.
        if (NetworkUtils.isNetworkAvailable(this.service)) {
            recordStatus(status);
        }
        int previousState;
        if (status == 1) {
            // Jobs of type 10 are cleared on both the connected and the disconnected path.
            this.service.removeJobs(10);
            if (this.connectionState != 0) {
                // An out-of-order transition is only logged; the new state is still set.
                LogUtil.log("try set connected while not connecting.");
            }
            // State is set before listeners run, so onConnected already sees isConnected() as
            // true.
            this.connectionState = status;
            for (ConnectionStateListener listener : this.connectionListeners) {
                listener.onConnected(this);
            }
        } else if (status == 0) {
            if (this.connectionState != 2) {
                LogUtil.log("try set connecting while not disconnected.");
            }
            this.connectionState = status;
            for (ConnectionStateListener listener : this.connectionListeners) {
                listener.onConnecting(this);
            }
        } else if (status == 2) {
            this.service.removeJobs(10);
            // The callback depends on the previous state. Connecting gives onConnectFailed,
            // connected gives onDisconnected, and already-disconnected notifies nobody.
            previousState = this.connectionState;
            if (previousState == 0) {
                if (reason == null) {
                    // A null reason is replaced so failure listeners always receive an exception.
                    reason = new CancellationException("disconnect while connecting");
                }
                for (ConnectionStateListener listener : this.connectionListeners) {
                    listener.onConnectFailed(this, reason);
                }
            } else if (previousState == 1) {
                for (ConnectionStateListener listener : this.connectionListeners) {
                    listener.onDisconnected(this, error, reason);
                }
            }
            // Set only after notifying, so disconnect listeners still observe the previous state.
            // A status other than 0, 1 or 2 never changes the state.
            this.connectionState = status;
        }
    }

    public void initDebugger() {
        // A debugger is built only when the config requests acks and none exists yet, so repeated
        // calls keep the first one.
        if (this.config.isNeedAck() && this.debugger == null) {
            Class<?> debuggerClass = null;
            String debuggerClassName = null;
            try {
                debuggerClassName = System.getProperty("smack.debuggerClass");
            } catch (Throwable ignored) {
            }
            if (debuggerClassName != null) {
                try {
                    debuggerClass = Class.forName(debuggerClassName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A missing property, or a class that failed to load, falls back to
            // DefaultConnectionDebugger.
            if (debuggerClass == null) {
                this.debugger = new DefaultConnectionDebugger(this);
                return;
            }
            try {
                // The configured class needs a public constructor taking one AbstractConnection;
                // any failure here surfaces as IllegalArgumentException.
                this.debugger = (ConnectionDebugger) debuggerClass.
                        getConstructor(new Class[]{AbstractConnection.class}).
                        newInstance(new Object[]{this});
            } catch (Exception e) {
                throw new IllegalArgumentException("Can't initialize the configured debugger!", e);
            }
        }
    }

    /**
     * 添加一个连接监听器，该监听器在连接状态变化时收到通知。
     *
     * @param connectionListener a connection listener.
     */
    public void addConnectionListener(ConnectionStateListener connectionListener) {
        if (connectionListener == null) {
            return;
        }
        // Null and already-registered listeners are ignored, so a listener is not registered
        // twice.
        if (!this.connectionListeners.contains(connectionListener)) {
            this.connectionListeners.add(connectionListener);
        }
    }

    /**
     * 移除注册过的一个连接监听器
     * <p>
     * 监听器将停止触发，直到它被重新添加 (使用addConnectionListener).
     *
     * @param connectionListener a connection listener.
     */
    public void removeConnectionListener(ConnectionStateListener connectionListener) {
        this.connectionListeners.remove(connectionListener);
    }

    /**
     * 添加一个包监听器及其可选的过滤器。
     *
     * @param packetListener the packet listener to notify of new packets.
     * @param packetFilter   the packet filter to use.
     */
    public void addPacketListener(PacketListener packetListener, PacketFilter packetFilter) {
        if (packetListener == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        this.packetListeners.put(packetListener, wrapper);
    }

    /**
     * @return 该连接是否使用安全的连接
     */
    public boolean isSecureConnection() {
        return false;
    }

    public synchronized boolean hasActivitySince(long timestamp) {
        // Inclusive comparison: activity at exactly the given timestamp counts.
        return this.lastActivity >= timestamp;
    }

    public String getServerName() {
        // The server name returned is the config's token value.
        return config.getToken();
    }

    /**
     * 获取连接状态
     */
    public int getConnectionState() {
        return connectionState;
    }

    /**
     * 封装监听器及其过滤器
     */
    public static class ListenerWrapper {
        public PacketListener listener;
        public PacketFilter filter;

        /**
         * Creates a packet listener with the specified filter and listener.
         *
         * @param packetListener The listener.
         * @param packetFilter   The filter for which packets the listener will be notified about.
         */
        public ListenerWrapper(PacketListener packetListener, PacketFilter packetFilter) {
            listener = packetListener;
            filter = packetFilter;
        }

        /**
         * Hands a raw packet to the listener.
         *
         * @param packet The new packet.
         */
        public void processPacket(Blob packet) {
            // Raw blobs bypass the filter; only stanzas are filtered.
            listener.onBlobReceived(packet);
        }

        /**
         * Notifies the listener of a new packet if it passes the filter.
         *
         * @param packet The new packet.
         */
        public void processMessage(Stanza packet) {
            // A null filter accepts every stanza.
            if (filter == null || filter.accept(packet)) {
                listener.onStanzaReceived(packet);
            }
        }
    }

    public void addSendListener(PacketListener packetListener, PacketFilter packetFilter) {
        if (packetListener == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        // Kept in a registry separate from received-packet listeners; re-adding a listener
        // replaces its filter.
        this.sendListeners.put(packetListener, wrapper);
    }

    public synchronized void updateLastActivity() {
        this.lastActivity = System.currentTimeMillis();
    }

    /**
     * 返回该连接当前是否正在连接
     */
    public boolean isConnecting() {
        return (this.connectionState == 0);
    }

    /**
     * 返回是否该连接当前已建立连接
     */
    public boolean isConnected() {
        return (this.connectionState == 1);
    }

    public void clearStatusHistory() {
        synchronized (this.statusHistory) {
            this.statusHistory.clear();
        }
    }
}
