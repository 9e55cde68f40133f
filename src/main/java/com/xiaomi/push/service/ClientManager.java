/*
 * Keeps the push service's client registrations in memory, indexed by channel id and then by
 * resource name with any "@" suffix removed, and tracks each registration's bind status. A status
 * change goes through PushRegistration.changeStatus. Status listeners hear of it first, then the
 * status field is updated. The client is then told either at once through dispatchStatus or later
 * through the registration's single reused NotifyJob, which rechecks checkPeerAlive before
 * dispatching. linkPeer and PeerDeathRecipient watch the client's Messenger, so a dead peer is
 * cleared and waiting notices can be dropped.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import lu.torrarix.foza.SleepyFox.LogUtil;
import lu.torrarix.foza.SleepyFox.ReasonCodes;

public class ClientManager {
    /**
     * Created lazily by the synchronized getInstance, so all callers share one manager.
     */
    public static ClientManager instance;

    /**
     * Maps each channel id to a map from stripped resource name to registration. The inner maps
     * are plain HashMaps, guarded by the manager's lock in the methods below.
     */
    public ConcurrentHashMap<String, HashMap<String, PushRegistration>> clientMap = new ConcurrentHashMap<>();
    public List<ChangeListener> changeListeners = new ArrayList<>();

    public static synchronized ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    public interface ChangeListener {
        void onClientsChanged();
    }

    public enum ClientStatus {
        unbind,
        binding,
        binded
    }

    /**
     * Per-client record that holds the identity strings, the bind status and retry count, the
     * client's Messenger with its death link, and the NotifyJob used to defer status notices.
     */
    public static class PushRegistration {
        public String clientVersion;
        public String channelId;
        public String token;
        public String sdkName;
        public String packageName;
        public String regId;

        public String resource;
        public String userAccount;
        public String reason;

        public boolean isConnected;

        public ClientEventDispatcher dispatcher;

        public XMPushService service;
        public Messenger messenger;
        public Context context;
        public ClientStatus status = ClientStatus.unbind;
        public int retryCount = 0;

        public List<StatusListener> statusListeners = new ArrayList<>();
        /**
         * Holds the status recorded by the last dispatchStatus. It is null until then and becomes
         * null again after clearDeathRecipient. Together with peerAlive it sets the notify delay
         * in changeStatus and decides whether checkPeerAlive lets a deferred notice through.
         */
        public ClientStatus pendingStatus = null;
        public boolean peerAlive = false;
        public XMPushService.StatusNotifier statusNotifier = new XMPushService.StatusNotifier(this);
        public IBinder.DeathRecipient deathRecipient = null;

        /**
         * One instance per registration. changeStatus cancels it and refills it, so a newer change
         * replaces the older deferred notice.
         */
        public final NotifyJob notifyJob = new NotifyJob();

        public interface StatusListener {
            void onStatusChanged(ClientStatus oldStatus, ClientStatus newStatus, int reason);
        }

        public void addStatusListener(StatusListener statusListener) {
            // The list is locked on itself here and also while changeStatus calls the listeners,
            // so an add or remove never runs during that loop.
            synchronized (statusListeners) {
                statusListeners.add(statusListener);
            }
        }

        public void removeStatusListener(StatusListener statusListener) {
            synchronized (statusListeners) {
                statusListeners.remove(statusListener);
            }
        }

        /**
         * Leaves service null and adds no status listener.
         */
        public PushRegistration() {
        }

        /**
         * Every registration made with a service gets a ClientStatusListener.
         */
        public PushRegistration(XMPushService xMPushService) {
            service = xMPushService;
            addStatusListener(new ClientStatusListener(this));
        }

        /**
         * Bound to one registration and to the Messenger it was linked with, so the cleanup job
         * can tell whether that Messenger is still current.
         */
        public class PeerDeathRecipient implements IBinder.DeathRecipient {
            public final PushRegistration client;
            public final Messenger messenger;

            public PeerDeathRecipient(PushRegistration registration, Messenger messenger) {
                this.client = registration;
                this.messenger = messenger;
            }

            @Override
            public void binderDied() {
                LogUtil.info("peer died, chid = " + client.channelId);
                // Schedules the cleanup with no delay instead of doing it inside the binder
                // callback.
                PushRegistration.this.service.scheduleJob(new ClearPeerJob(this, 0), 0L);
                // For channel "9", when the service runs under the package named here, a recovery
                // job is also scheduled 60000 ms later.
                if ("9".equals(client.channelId) && "com.xiaomi.xmsf"
                        .equals(PushRegistration.this.service.getPackageName())) {
                    PushRegistration.this.service.scheduleJob(new PeerRecoveryJob(this, 0), 60000L);
                }
            }
        }

        // retry delay in milliseconds: 15s per attempt plus a random jitter of up to 10s either way
        public long getRetryDelay() {
            // With retryCount 0 the jitter is Math.random()*20-10 cast to long, which gives -10 to
            // 9, so the delay is 5000 to 24000 ms. With retryCount 2 the delay is 35000 to 54000
            // ms.
            return (15 * (this.retryCount + 1) + ((long) ((Math.random() * 20.0d) - 10.0d))) * 1000L;
        }

        /**
         * Decides whether a deferred notice should still be sent. The answer is yes when nothing
         * was dispatched since the last unlink or when no live peer is linked. It is no when the
         * status equals the one at the last dispatch. Otherwise it is yes only while a Messenger
         * is present.
         */
        public final boolean checkPeerAlive(int type, int reason, String extra) {
            if (this.pendingStatus == null || !this.peerAlive) {
                return true;
            }
            if (this.pendingStatus == this.status) {
                LogUtil.info(" status recovered, don't notify client:" + channelId);
                return false;
            } else if (this.messenger == null || !this.peerAlive) {
                LogUtil.info("peer died, ignore notify " + channelId);
                return false;
            } else {
                LogUtil.info("Peer alive notify status to client:" + channelId);
                return true;
            }
        }

        public final void dispatchStatus(int type, int code, String message, String extra) {
            ClientStatus oldStatus = this.status;
            // Remembers the status at this dispatch, which later checkPeerAlive calls compare
            // against.
            this.pendingStatus = oldStatus;
            // Type 2 reports a channel close, 3 a kick and 1 an open. Any other type only updates
            // pendingStatus.
            if (type == 2) {
                this.dispatcher.notifyChannelClosed(this.context, this, code);
            } else if (type == 3) {
                this.dispatcher.notifyKicked(this.context, this, extra, message);
            } else if (type == 1) {
                // An open counts as successful only if the registration is already binded at this
                // point.
                boolean success = (oldStatus == ClientStatus.binded);
                // A failed open with extra "wait" counts a retry, which lengthens getRetryDelay. A
                // success resets the count to 0.
                if (!success && "wait".equals(extra)) {
                    this.retryCount++;
                } else if (success) {
                    this.retryCount = 0;
                    if (this.messenger != null) {
                        // A Message with what=16 carries the service's serviceInfo to the client.
                        // A RemoteException from a dead peer is ignored.
                        Message msg = Message.obtain(null, 16, this.service.serviceInfo);
                        try {
                            this.messenger.send(msg);
                        } catch (RemoteException e) {
                        }
                    }
                }
                // Called for both outcomes, with success telling the client which one happened.
                this.dispatcher.notifyChannelOpened(this.service, this, success, code, message);
            }
        }

        /**
         * Returns true to notify now and false to defer through notifyJob. changeStatus sets the
         * status before this runs, so a change to binded with type 1 returns false and the
         * successful open is delivered by the job after its delay. An open with reason 21, or with
         * reason 7 and extra "wait", is also deferred.
         */
        public final boolean shouldDispatchNow(int type, int reason, String extra) {
            if (type == 1) {
                if (this.status == ClientStatus.binded) {
                    return false;
                }
                if (!this.service.isConnected()) {
                    return false;
                }
                return (reason != 21 && (reason != 7 || !"wait".equals(extra)));
            } else if (type == 2) {
                // Closes go out at once only while the service is connected.
                return this.service.isConnected();
            } else {
                // Any type other than 1, 2 or 3 is always deferred.
                if (type != 3) {
                    return false;
                }
                return !"wait".equals(extra);
            }
        }

        public String getStatusName(int type) {
            if (type == 1) {
                return "OPEN";
            }
            if (type == 2) {
                return "CLOSE";
            }
            if (type != 3) {
                return "unknown";
            }
            return "KICK";
        }

        /**
         * Replaces the previous death link with one for the new Messenger. A null Messenger only
         * logs, so messenger and peerAlive keep their earlier values. If linkToDeath throws, the
         * peer is treated as gone.
         */
        public void linkPeer(Messenger messenger) {
            clearDeathRecipient();
            try {
                if (messenger != null) {
                    this.messenger = messenger;
                    this.peerAlive = true;
                    this.deathRecipient = new PeerDeathRecipient(this, messenger);
                    messenger.getBinder().linkToDeath(this.deathRecipient, 0);
                    return;
                }
                LogUtil.info("peer linked with old sdk chid = " + this.channelId);
            } catch (Exception e) {
                LogUtil.info("peer linkToDeath err: " + e.getMessage());
                this.messenger = null;
                this.peerAlive = false;
            }
        }

        /**
         * Unlinks the current death recipient and ignores any exception from doing so.
         */
        public void clearDeathRecipient() {
            try {
                if (!(this.messenger == null || this.deathRecipient == null)) {
                    this.messenger.getBinder().unlinkToDeath(this.deathRecipient, 0);
                }
            } catch (Exception e) {
            }
            // With pendingStatus null, changeStatus uses no delay and checkPeerAlive returns true.
            this.pendingStatus = null;
        }

        /**
         * Deferred status notice. setParams stores the arguments of the latest changeStatus, and
         * execute sends them only if checkPeerAlive still allows it.
         */
        public class NotifyJob extends XMPushService.ServiceJob {
            public int type;
            public int reason;
            public String extra;
            public String message;

            public NotifyJob() {
                super(0);
            }

            @Override
            public String getDescription() {
                return "notify job";
            }

            @Override
            public void execute() {
                if (PushRegistration.canNotifyStatus(PushRegistration.this, this.type, this.reason, this.extra)) {
                    PushRegistration.notifyStatusChange(PushRegistration.this, this.type, this.reason, this.message, this.extra);
                } else {
                    LogUtil.info(" ignore notify client :" + PushRegistration.this.channelId);
                }
            }

            public XMPushService.ServiceJob setParams(int type, int reason, String message, String extra) {
                this.type = type;
                this.reason = reason;
                this.extra = extra;
                this.message = message;
                return this;
            }
        }

        public void changeStatus(ClientStatus newStatus, int type, int reason, String message, String extra) {
            // Listeners see the old and new status before the status field is updated.
            synchronized (statusListeners) {
                for (StatusListener statusListener : statusListeners) {
                    statusListener.onStatusChanged(this.status, newStatus, reason);
                }
            }
            ClientStatus oldStatus = this.status;
            int delay = 0;
            // Only a real change is logged and stored. A repeated status still goes on to the
            // notify steps below.
            if (oldStatus != newStatus) {
                LogUtil.log(String
                        .format("update the client %7$s status. %1$s->%2$s %3$s %4$s %5$s %6$s", oldStatus,
                                newStatus, getStatusName(type), ReasonCodes.describe(reason), message, extra,
                                this.channelId));
                this.status = newStatus;
            }
            // With no dispatcher no client can be told, so no notice is sent or scheduled.
            if (this.dispatcher == null) {
                LogUtil.warn("status changed while the client dispatcher is missing");
                return;
            }
            // Binding is an in-between state and produces no notice.
            if (newStatus == ClientStatus.binding) {
                return;
            }
            // a linked peer gets the notification delayed, longer when its messenger is gone
            if (this.pendingStatus != null && this.peerAlive) {
                // For example, after a dispatch with a linked Messenger the delay is 1000 ms. If
                // the Messenger has become null it is 10100 ms. With no pendingStatus or no live
                // peer the delay stays 0.
                delay = (this.messenger != null && this.peerAlive) ? 1000 : 10100;
            }
            // Drops any notice still waiting from an earlier change before deciding how to send
            // this one.
            this.service.cancelJob(this.notifyJob);
            if (shouldDispatchNow(type, reason, extra)) {
                dispatchStatus(type, reason, message, extra);
            } else {
                this.service.scheduleJob(this.notifyJob.setParams(type, reason, message, extra), delay);
            }
        }

        /**
         * Returns the text after the last "/". For example, "a/b/c" gives "c", while a path
         * without "/" or an empty path gives "".
         */
        public static String getLastSegment(String path) {
            if (TextUtils.isEmpty(path)) {
                return "";
            }
            int lastIndexOf = path.lastIndexOf("/");
            if (lastIndexOf != -1) {
                return path.substring(lastIndexOf + 1);
            }
            return "";
        }

        public static XMPushService.StatusNotifier getStatusNotifier(PushRegistration registration) {
            return registration.statusNotifier;
        }

        public static XMPushService getService(PushRegistration registration) {
            return registration.service;
        }

        /**
         * Static bridges used by NotifyJob.execute, which forward to dispatchStatus and
         * checkPeerAlive.
         */
        public static void notifyStatusChange(PushRegistration registration, int type, int reason, String message, String extra) {
            registration.dispatchStatus(type, reason, message, extra);
        }

        public static boolean canNotifyStatus(PushRegistration registration, int type, int reason, String extra) {
            return registration.checkPeerAlive(type, reason, extra);
        }
    }

    /**
     * Looks up by channel and by package name with its "@" suffix removed. Returns null when the
     * channel has no entries or the name is not registered.
     */
    public synchronized PushRegistration getClient(String channelId, String pkgName) {
        HashMap map = this.clientMap.get(channelId);
        if (map == null) {
            return null;
        }
        return (PushRegistration) map.get(stripSuffix(pkgName));
    }

    public final String stripSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int index = name.indexOf("@");
        if (index > 0) {
            name = name.substring(0, index);
        }
        return name;
    }

    /**
     * Keyed by the stripped resource, so a second registration with the same channel and the same
     * part before "@" replaces the first. Change listeners run on every call.
     */
    public synchronized void addClient(PushRegistration registration) {
        HashMap map = this.clientMap.get(registration.channelId);
        if (map == null) {
            map = new HashMap();
            this.clientMap.put(registration.channelId, map);
        }
        map.put(stripSuffix(registration.resource), registration);
        for (ChangeListener changeListener : this.changeListeners) {
            changeListener.onClientsChanged();
        }
    }

    /**
     * Unlinks the peer before removal and drops the channel entry once its inner map is empty.
     * Change listeners are called even if nothing matched.
     */
    public synchronized void removeClient(String channelId, String appPackage) {
        HashMap map = this.clientMap.get(channelId);
        if (map != null) {
            PushRegistration element = (PushRegistration) map.get(stripSuffix(appPackage));
            if (element != null) {
                element.clearDeathRecipient();
            }
            map.remove(stripSuffix(appPackage));
            if (map.isEmpty()) {
                this.clientMap.remove(channelId);
            }
        }
        for (ChangeListener changeListener : this.changeListeners) {
            changeListener.onClientsChanged();
        }
    }

    /**
     * Removes every registration of one channel after unlinking each peer, then calls the change
     * listeners.
     */
    public synchronized void removeClients(String channelId) {
        HashMap<String, PushRegistration> map = this.clientMap.get(channelId);
        if (map != null) {
            for (PushRegistration element : map.values()) {
                element.clearDeathRecipient();
            }
            map.clear();
            this.clientMap.remove(channelId);
        }
        for (ChangeListener changeListener : this.changeListeners) {
            changeListener.onClientsChanged();
        }
    }

    /**
     * Returns the values of a shallow copy, so later adds or removes in the manager do not change
     * the caller's collection. A missing channel gives an empty list.
     */
    public synchronized Collection<PushRegistration> getClientsByKey(String channelId) {
        if (!this.clientMap.containsKey(channelId)) {
            return new ArrayList<>();
        }
        return ((HashMap) this.clientMap.get(channelId).clone()).values();
    }

    public synchronized ArrayList<PushRegistration> getAllClients() {
        ArrayList<PushRegistration> arr;
        arr = new ArrayList<>();
        for (HashMap<String, PushRegistration> map : this.clientMap.values()) {
            arr.addAll(map.values());
        }
        return arr;
    }

    /**
     * Counts channels, not registrations, so two clients on one channel count as 1.
     */
    public synchronized int clientCount() {
        return this.clientMap.size();
    }

    /**
     * Moves every client to unbind with type 1 and reason 3. Each client is told of an
     * unsuccessful open at once if the service is connected, and otherwise through the deferred
     * job.
     */
    public synchronized void unbindAll(Context context) {
        for (HashMap<String, PushRegistration> map : this.clientMap.values()) {
            for (PushRegistration element : map.values()) {
                element.changeStatus(ClientStatus.unbind, 1, 3, null, null);
            }
        }
    }

    /**
     * Moves every client to unbind with type 2 and the caller's reason. The close notice is sent
     * at once only while the service is connected.
     */
    public synchronized void unbindAllWithReason(Context context, int reason) {
        for (HashMap<String, PushRegistration> map : this.clientMap.values()) {
            for (PushRegistration element : map.values()) {
                element.changeStatus(ClientStatus.unbind, 2, reason, null, null);
            }
        }
    }

    /**
     * Unlinks all peers and then empties the map. Unlike the remove methods, it does not call the
     * change listeners.
     */
    public synchronized void clearAll() {
        Iterator it = getAllClients().iterator();
        while (it.hasNext()) {
            ((PushRegistration) it.next()).clearDeathRecipient();
        }
        this.clientMap.clear();
    }

    public synchronized void clearChangeListeners() {
        this.changeListeners.clear();
    }

    public synchronized void addChangeListener(ChangeListener changeListener) {
        this.changeListeners.add(changeListener);
    }

    /**
     * packageName must not be null. A channel id is added once per matching registration, so it
     * can appear more than once.
     */
    public synchronized List<String> getChannelIdsByPackage(String packageName) {
        List<String> list;
        list = new ArrayList<>();
        for (HashMap<String, PushRegistration> map : this.clientMap.values()) {
            for (PushRegistration element : map.values()) {
                if (packageName.equals(element.packageName)) {
                    list.add(element.channelId);
                }
            }
        }
        return list;
    }
}
