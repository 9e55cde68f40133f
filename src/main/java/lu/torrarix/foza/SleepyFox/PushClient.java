/*
 * Builds intents aimed at a push service and hands them over, either by starting that service or
 * by binding to it and sending through a Messenger. getInstance keeps one shared client. The
 * constructor picks the channel from the installed xmsf package's version code and then starts the
 * service. Most send methods serialize a payload and put it, together with an action, into the
 * intent from getServiceIntent. They pass that intent to dispatchIntent, which reads the requested
 * boot mode, records any change of mode, and then binds or starts. Messages sent before
 * PushManager is valid wait in a static queue of up to ten until flushPendingCallbacks runs, and
 * intents sent while a bind is in progress wait in pendingMessages, capped at fifty.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushClient {
    /**
     * Shared client, created lazily by getInstance and null until the first call.
     */
    public static PushClient instance = null;
    public Context context;
    /**
     * Set once in the constructor from checkXmsfVersion; isMiuiChannelEnabled additionally
     * requires env type 1.
     */
    public boolean miuiChannelEnabled = false;
    /**
     * Messenger to the bound service, set through setServiceMessenger and cleared when a send
     * throws RemoteException, so the next sendViaBinding binds again.
     */
    public Messenger serviceMessenger;
    public Handler handler = null;
    /**
     * Intents wrapped as code 17 messages while a bind is in progress; sendViaBinding keeps at
     * most fifty and drops the oldest.
     */
    public List<Message> pendingMessages = new ArrayList<>();
    /**
     * True from the bindService call until it is cleared by setServiceBinding or a failed send;
     * while true, sendViaBinding queues instead of sending.
     */
    public boolean binding = false;
    public String session;
    /**
     * Register intent held back by sendRegister when the network or service is not ready;
     * flushPendingIntent dispatches it and clears it.
     */
    public Intent pendingIntent = null;
    /**
     * Provision state read once by isServiceReady; null means not yet read, and 0 means not
     * provisioned.
     */
    public Integer cachedMode = null;

    /**
     * Static, so the value computed by the most recently constructed client applies to every
     * dispatchIntent call.
     */
    public static boolean bindSupported;
    /**
     * Messages queued before PushManager is valid, capped at ten by cacheMessage; shared across
     * instances and guarded by synchronizing on the list itself.
     */
    public final static ArrayList<PendingMessage> pendingCallbacks = new ArrayList();



    /**
     * Picks the service class name by the xmsf package's version code: 106 or higher uses the
     * first name, while a lower version or any lookup failure, such as the package being absent,
     * falls back to the other.
     */
    public final String getPushServiceName() {
        try {
            if (context.getPackageManager().getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES).versionCode >= 106) {
                return "com.xiaomi.push.service.XMPushService";
            }
            return "com.xiaomi.xmsf.push.service.XMPushService";
        } catch (Exception e) {
            return "com.xiaomi.xmsf.push.service.XMPushService";
        }
    }

    /**
     * Reads the stored boot mode from the mipush_extra preferences, or -1 if it was never written;
     * synchronized together with setServiceBootMode.
     */
    public final synchronized int getServiceBootMode() {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getInt("service_boot_mode", -1);
    }

    public final Intent getServiceIntent() {
        // Targets the xmsf service only when isMiuiChannelEnabled holds and this app is not the
        // xmsf package itself; otherwise it targets the app's bundled service.
        return (isMiuiChannelEnabled() && !"com.xiaomi.xmsf".equals(context.getPackageName())) ? getMiuiChinaIntent() : getOwnChannelIntent();
    }

    public final Message newMessage(Intent intent) {
        Message message = Message.obtain();
        // Code 17 marks an intent being forwarded to the bound service; Message.obtain reuses
        // pooled instances.
        message.what = 17;
        message.obj = intent;
        return message;
    }

    public PushClient(Context context) {
        // Keeping the application context stops the long-lived singleton from holding on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.session = null;
        this.miuiChannelEnabled = checkXmsfVersion();
        // Must follow checkXmsfVersion, because checkBindSupport reads isMiuiChannelEnabled and
        // therefore miuiChannelEnabled.
        bindSupported=checkBindSupport();
        // Runs on the main looper and later receives the delayed code 19 messages posted by
        // sendCommandMessage.
        this.handler = new PushHandler(this, Looper.getMainLooper());
        if (MiuiUtils.isMiuiSupported(context)) {
            ProcessorHost.addListener(new ListenerWrapper(this));
        }
        Intent startIntent = getStartIntent();
        if (startIntent != null) {
            startServiceSafely(startIntent);
        }
    }

    public static Context getContext(PushClient client) {
        return client.context;
    }

    public static Messenger setServiceMessenger(PushClient client, Messenger messenger) {
        client.serviceMessenger = messenger;
        return messenger;
    }

    public static Messenger getServiceMessenger(PushClient client) {
        return client.serviceMessenger;
    }

    public static Integer getCachedMode(PushClient client) {
        return client.cachedMode;
    }

    public static Integer setCachedMode(PushClient client, Integer mode) {
        client.cachedMode = mode;
        return mode;
    }

    public static List getPendingMessages(PushClient client) {
        return client.pendingMessages;
    }

    /**
     * Synchronized so concurrent first calls build only one client; later calls ignore their
     * context argument.
     */
    public static synchronized PushClient getInstance(Context context) {
        if (instance == null)
            instance = new PushClient(context);

        return instance;
    }

    public static void delegateSendCommand(PushClient client, String topic, PrefKey key, boolean isClearCache, HashMap<String, String> aliasParams) {
        client.sendCommandMessage(topic, key, isClearCache, aliasParams);
    }

    public static boolean setServiceBinding(PushClient client, boolean binding) {
        client.binding = binding;
        return binding;
    }

    /**
     * Does nothing unless PushManager is initialized and the network is available. The primary
     * command always goes through the normal message path. When requestAck is set, a second
     * message with the same ID is also serialized and dispatched as a cached payload on the
     * service intent.
     */
    public final void sendCommandMessage(String messageId, PrefKey prefKey, boolean requestAck, HashMap<String, String> extras) {
        if (PushManager.getInstance(context).isInitialized() && NetworkUtils.isNetworkAvailable(this.context)) {
            PushMessage primary = new PushMessage();
            primary.setRequireAck(true);
            Intent svcIntent = getServiceIntent();
            PushMessage mirror = null;
            if (TextUtils.isEmpty(messageId)) {
                // An empty ID is replaced with a generated one and stored in PrefStore under the
                // class lock, so the delayed code 19 message and the sent messages share it.
                messageId = IdGenerator.generate();
                primary.setId(messageId);
                if (requestAck) {
                    mirror = new PushMessage(messageId, true);
                }
                synchronized (PrefStore.class) {
                    PrefStore.getInstance(this.context).setMessageId(messageId);
                }
            } else {
                primary.setId(messageId);
                if (requestAck) {
                    mirror = new PushMessage(messageId, true);
                }
            }
            switch (prefKey) {

                case ENABLE_PUSH:
                    CommandType enable = CommandType.EnablePushMessage;
                    primary.setType(enable.value);
                    mirror.setType(enable.value);
                    if (extras != null) {
                        primary.setExtra(extras);
                        mirror.setExtra(extras);
                    }
                    svcIntent.setAction("com.xiaomi.mipush.ENABLE_PUSH_MESSAGE");
                    break;
                case DISABLE_PUSH:
                    CommandType disable = CommandType.DisablePushMessage;
                    primary.setType(disable.value);
                    mirror.setType(disable.value);
                    if (extras != null) {
                        primary.setExtra(extras);
                        mirror.setExtra(extras);
                    }
                    svcIntent.setAction("com.xiaomi.mipush.DISABLE_PUSH_MESSAGE");
                    break;
                // The four token-upload keys fall through to default and set type and extras only
                // on the primary message, leaving svcIntent without an action.
                case UPLOAD_COS_TOKEN:
                case UPLOAD_FCM_TOKEN:
                case UPLOAD_FTOS_TOKEN:
                case UPLOAD_HUAWEI_TOKEN:
                    primary.setType(CommandType.ThirdPartyRegUpdate.value);
                    if (extras != null) {
                        primary.setExtra(extras);
                    }
                default:
                    break;
            }
            LogUtil.debug("type:"+ prefKey + ", " + messageId);
            primary.setAppId(PushManager.getInstance(context).getAppId());
            primary.setPackageName(context.getPackageName());
            MessageType mt = MessageType.Notification;
            // Sent with needsAck false; before PushManager is valid it lands in pendingCallbacks
            // instead of reaching the service.
            sendMessageChecked(primary, mt, false, null);
            if (requestAck) {
                mirror.setAppId(PushManager.getInstance(context).getAppId());
                mirror.setPackageName(context.getPackageName());
                // The second message carries the package name as metaPkg and is flagged
                // MESSAGE_CACHE on the intent that holds the enable or disable action; a null
                // payload skips this send without logging.
                byte[] payload = PayloadSerializer.serialize(MessageFactory.createMessage(context, mirror, mt, false, context.getPackageName(), PushManager.getInstance(context).getAppId()));
                if (payload != null) {
                    StatsRecorder.recordSent(this.context.getPackageName(), context, mirror, mt, payload.length);
                    svcIntent.putExtra("mipush_payload", payload);
                    svcIntent.putExtra("com.xiaomi.mipush.MESSAGE_CACHE", true);
                    svcIntent.putExtra("mipush_app_id", PushManager.getInstance(this.context).getAppId());
                    svcIntent.putExtra("mipush_app_token", PushManager.getInstance(context).getAppToken());
                    dispatchIntent(svcIntent);
                }
            }

            // Code 19 carries the key's ordinal and the message ID to the handler five seconds
            // later, posted whether or not the second copy was sent.
            Message msg = Message.obtain();
            msg.what = 19;
            msg.arg1=prefKey.ordinal();
            msg.obj=messageId;
            handler.sendMessageDelayed(msg, 5000L);
        }
    }
    public final void sendSyncCommand(String messageId,PrefKey prefKey,PushChannel channel){
        // Marks the key as syncing in PrefStore first, then sends with requestAck false and
        // PushBridge's parameters for the channel as extras.
        PrefStore.getInstance(context).setSyncState(prefKey,"syncing");
        sendCommandMessage(messageId,prefKey,false,PushBridge.getCommandParams(context,channel));
    }

    /**
     * Keeps at most ten messages: adding an eleventh drops index 0, so twelve early sends leave
     * only the last ten.
     */
    public <T extends TBase<T, ?>> void cacheMessage(T message, MessageType messageType, boolean needAck) {
        PendingMessage<T> pendingMessage = new PendingMessage<>();
        pendingMessage.message = message;
        pendingMessage.messageType = messageType;
        pendingMessage.needsAck = needAck;
        synchronized (pendingCallbacks) {
            pendingCallbacks.add(pendingMessage);
            if (pendingCallbacks.size() > 10) {
                pendingCallbacks.remove(0);
            }
        }
    }

    public final void sendRegister(RegisterRequest request, boolean envChanged) {
        StatsManager.getInstance(context.getApplicationContext()).record(context.getPackageName(),
                "E100003", request.getAppId(), 6001, null);
        // Discards any earlier held register intent, so only the newest request waits for
        // flushPendingIntent.
        pendingIntent = null;
        PushManager.getInstance(context).pendingName = request.getAppId();
        Intent scIntent = getServiceIntent();
        byte[] msgBytes = PayloadSerializer.serialize(MessageFactory.createRegisterMessage(context, request, MessageType.Registration));
        if (msgBytes == null) {
            LogUtil.warning("register fail, because msgBytes is null.");
            return;
        }
        scIntent.setAction("com.xiaomi.mipush.REGISTER_APP");
        scIntent.putExtra("mipush_app_id", PushManager.getInstance(context).getAppId());
        scIntent.putExtra("mipush_payload", msgBytes);
        scIntent.putExtra("mipush_session", session);
        scIntent.putExtra("mipush_env_chanage", envChanged);
        scIntent.putExtra("mipush_env_type", PushManager.getInstance(context).getEnvType());
        // Sends at once only when the network is up and isServiceReady returns true; otherwise the
        // intent is kept in pendingIntent.
        if (NetworkUtils.isNetworkAvailable(context) && isServiceReady()) {
            dispatchIntent(scIntent);
        } else {
            pendingIntent = scIntent;
        }
    }

    /**
     * Unlike most sends, tiny data skips dispatchIntent and its boot-mode check and goes straight
     * to startServiceSafely.
     */
    public final void sendTinyData(TinyDataRequest tinyDataRequest) {
        Intent scIntent = getServiceIntent();
        byte[] tinyDataBytes = PayloadSerializer.serialize(tinyDataRequest);
        if (tinyDataBytes == null) {
            LogUtil.warning("send TinyData failed, because tinyDataBytes is null.");
            return;
        }
        scIntent.setAction("com.xiaomi.mipush.SEND_TINYDATA");
        scIntent.putExtra("mipush_payload", tinyDataBytes);
        startServiceSafely(scIntent);
    }

    /**
     * Dispatched without the network or readiness checks that sendRegister applies.
     */
    public final void sendUnregister(UnregisterRequest request) {
        byte[] msgBytes = PayloadSerializer.serialize(MessageFactory.createUnregisterMessage(context, request, MessageType.UnRegistration));
        if (msgBytes == null) {
            LogUtil.warning("unregister fail, because msgBytes is null.");
            return;
        }
        Intent scIntent = getServiceIntent();
        scIntent.setAction("com.xiaomi.mipush.UNREGISTER_APP");
        scIntent.putExtra("mipush_app_id", PushManager.getInstance(context).getAppId());
        scIntent.putExtra("mipush_payload", msgBytes);
        dispatchIntent(scIntent);
    }

    public final <T extends TBase<T, ?>> void sendMessage(T message, MessageType msgType, PushMetaInfo pushMetaInfo) {
        // Acknowledgement is requested for every message type except Registration.
        sendMessageChecked(message, msgType, !msgType.equals(MessageType.Registration), pushMetaInfo);
    }

    public final <T extends TBase<T, ?>> void sendMessageFull(T message, MessageType msgType, boolean needsAck, PushMetaInfo pushMetaInfo, boolean delayDeliver) {
        // deliver is fixed to true, so a message sent before initialization is queued rather than
        // dropped; delayDeliver becomes markActive.
        deliverAppMessage(message, msgType, needsAck, true, pushMetaInfo, delayDeliver);
    }

    public final <T extends TBase<T, ?>> void sendMessageChecked(T message, MessageType msgType, boolean needsAck, PushMetaInfo pushMetaInfo) {
        // Same as sendMessageFull with markActive true, so the intent's MESSAGE_CACHE extra is
        // set.
        deliverAppMessage(message, msgType, needsAck, true, pushMetaInfo, true);
    }

    public final <T extends TBase<T, ?>> void deliverAppMessage(T message, MessageType msgType, boolean needsAck,
                                                                  boolean deliver, PushMetaInfo pushMetaInfo, boolean markActive) {
        // Fills in this app's package name and PushManager's app ID as the message metadata.
        deliverMessageDefault(message, msgType, needsAck,
                deliver, pushMetaInfo, markActive, context.getPackageName(), PushManager.getInstance(context).getAppId());
    }

    public final <T extends TBase<T, ?>> void deliverMessageDefault(T message, MessageType msgType, boolean needsAck,
                                                                       boolean deliver, PushMetaInfo pushMetaInfo, boolean markActive,
                                                                       String metaPkg, String appId) {
        deliverMessage(message, msgType, needsAck, deliver, pushMetaInfo, markActive, metaPkg, appId, true);
    }

    public final <T extends TBase<T, ?>> void deliverMessage(T message, MessageType msgType, boolean needsAck,
                                                           boolean deliver, PushMetaInfo pushMetaInfo, boolean markActive,
                                                           String metaPkg, String appId, boolean flagSessionDirect) {
        // Until PushManager is valid, a message is queued when deliver is true and dropped
        // otherwise. flushPendingCallbacks replays with deliver false, so a replay that still
        // finds PushManager invalid is dropped rather than queued again.
        if (!PushManager.getInstance(context).isValid()) {
            if (deliver) {
                cacheMessage(message, msgType, needsAck);
            } else {
                LogUtil.warning("drop the message before initialization.");
            }
            return;
        }

        PushPayload pushPayload = null;
        byte[] msgBytes;
        // Chooses createMessage or createPlainMessage; deliverMessageDefault always passes true.
        if (flagSessionDirect) {
            pushPayload = MessageFactory.createMessage(context, message, msgType, needsAck, metaPkg, appId);
        } else {
            pushPayload = MessageFactory.createPlainMessage(context, message, msgType, needsAck, metaPkg, appId);
        }
        if (pushMetaInfo != null) {
            pushPayload.setMetaInfo(pushMetaInfo);
        }
        msgBytes = PayloadSerializer.serialize(pushPayload);
        if (msgBytes == null) {
            LogUtil.warning("send message fail, because msgBytes is null.");
            return;
        }
        // Records the serialized size in stats before the intent is dispatched.
        StatsRecorder.recordSent(context.getPackageName(), this.context, message, msgType, msgBytes.length);
        Intent ssIntent = getServiceIntent();
        ssIntent.setAction("com.xiaomi.mipush.SEND_MESSAGE");
        ssIntent.putExtra("mipush_payload", msgBytes);
        ssIntent.putExtra("com.xiaomi.mipush.MESSAGE_CACHE", markActive);
        dispatchIntent(ssIntent);
    }

    public final void toggleSyncState(boolean sync) {
        toggleSyncPush(sync, null);
    }

    /**
     * When sync is true the key sent is DISABLE_PUSH; when false it is ENABLE_PUSH. The sent key
     * is marked syncing and the other one is cleared to an empty string. requestAck is always
     * true, so an ID-sharing second copy is dispatched too.
     */
    public final void toggleSyncPush(boolean sync, String messageId) {
        PrefKey enable;
        PrefKey disable;
        if (sync) {
            enable = PrefKey.DISABLE_PUSH;
            PrefStore.getInstance(context).setSyncState(enable, "syncing");
            disable = PrefKey.ENABLE_PUSH;
            PrefStore.getInstance(this.context).setSyncState(disable, "");
        } else {
            enable = PrefKey.ENABLE_PUSH;

            PrefStore.getInstance(context).setSyncState(enable, "syncing");
            disable = PrefKey.DISABLE_PUSH;
            PrefStore.getInstance(this.context).setSyncState(disable, "");
        }
        sendCommandMessage(messageId, enable, true, null);
    }

    public final synchronized void setServiceBootMode(int bootMode) {
        // commit writes synchronously, so a getServiceBootMode call right after it sees the new
        // value.
        context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit().putInt("service_boot_mode", bootMode).commit();
    }

    /**
     * The constructor starts the service with this intent: the xmsf package itself always uses its
     * own channel, and other apps go through getDefaultIntent.
     */
    public final Intent getStartIntent() {
        if (!"com.xiaomi.xmsf".equals(context.getPackageName())) {
            return getDefaultIntent();
        }
        LogUtil.info("pushChannel xmsf create own channel");
        return getOwnChannelIntent();
    }

    public boolean isMiuiChannelEnabled() {
        // Env type 1 is required on top of the version check done at construction.
        return miuiChannelEnabled && 1 == PushManager.getInstance(context).getEnvType();
    }

    /**
     * Returns false and saves nothing before PushManager is initialized. Otherwise it stores the
     * mode and reports it in a ClientABTest command whose boot_mode extra holds the mode as a
     * decimal string, for example 1 becomes "1". Storing first matters, because the command passes
     * through dispatchIntent, which then finds the stored mode already matching and does not call
     * back here.
     */
    public boolean changeBootMode(int bootMode) {
        if (!PushManager.getInstance(context).isInitialized()) {
            return false;
        }
        setServiceBootMode(bootMode);
        PushMessage commandMessage = new PushMessage();
        commandMessage.setId(IdGenerator.generate());
        commandMessage.setAppId(PushManager.getInstance(context).getAppId());
        commandMessage.setPackageName(context.getPackageName());
        commandMessage.setType(CommandType.ClientABTest.value);
        commandMessage.extra = new HashMap<>();
        commandMessage.extra.put("boot_mode", "" + bootMode);
        PushClient.getInstance(context).sendMessageChecked(commandMessage, MessageType.Notification, false, null);
        return true;
    }

    public final void sendDisablePush() {
        Intent stopIntent = getServiceIntent();
        stopIntent.setAction("com.xiaomi.mipush.DISABLE_PUSH");
        dispatchIntent(stopIntent);
    }


    public void reportThirdPartyNotification(int level, String desc) {
        Intent channelIntent = getServiceIntent();
        channelIntent.setAction("com.xiaomi.mipush.thirdparty");
        channelIntent.putExtra("com.xiaomi.mipush.thirdparty_LEVEL", level);
        channelIntent.putExtra("com.xiaomi.mipush.thirdparty_DESC", desc);
        startServiceSafely(channelIntent);
    }

    public void startPushService() {
        Intent lInt = getServiceIntent();
        startServiceSafely(lInt);
    }

    public void resetNotificationType() {
        Intent intent = getServiceIntent();
        intent.setAction("com.xiaomi.mipush.SET_NOTIFICATION_TYPE");
        intent.putExtra(PushConstants.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(PushConstants.EXTRA_NOTIFY_TYPE_HASH, HashUtils.hash(context.getPackageName()));
        dispatchIntent(intent);
    }

    public void setNotificationType(int type) {
        Intent lInt = getServiceIntent();
        lInt.setAction("com.xiaomi.mipush.SET_NOTIFICATION_TYPE");
        lInt.putExtra(PushConstants.EXTRA_APP_PACKAGE, context.getPackageName());
        lInt.putExtra(PushConstants.EXTRA_NOTIFY_TYPE, type);
        lInt.putExtra(PushConstants.EXTRA_NOTIFY_TYPE_HASH, HashUtils.hash(context.getPackageName() + type));
        dispatchIntent(lInt);
    }

    public void clearNotification(int notifyId) {
        Intent cIntent = getServiceIntent();
        cIntent.setAction("com.xiaomi.mipush.CLEAR_NOTIFICATION");
        cIntent.putExtra(PushConstants.EXTRA_APP_PACKAGE, context.getPackageName());
        cIntent.putExtra(PushConstants.EXTRA_NOTIFY_ID, notifyId);
        dispatchIntent(cIntent);
    }

    public void clearNotificationByTag(String tag, String content) {
        Intent intent = getServiceIntent();
        intent.setAction("com.xiaomi.mipush.CLEAR_NOTIFICATION");
        intent.putExtra(PushConstants.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(PushConstants.EXTRA_NOTIFICATION_TAG, tag);
        intent.putExtra(PushConstants.EXTRA_NOTIFICATION_CONTENT, content);
        dispatchIntent(intent);
    }


    public void fillAndSend(Intent piIntent) {
        // Flags 24 are Intent.FILL_IN_COMPONENT (8) plus FILL_IN_PACKAGE (16), letting the service
        // intent's component and package replace those of piIntent.
        piIntent.fillIn(getServiceIntent(), 24);
        dispatchIntent(piIntent);
    }

    /**
     * Always true outside the xmsf channel path. On that path the provision state is read once and
     * cached, and while it is 0 the method returns false. When the cached value is 0, a
     * SettingObserver bound to this client is registered on the provision URI.
     */
    public boolean isServiceReady() {
        if (isMiuiChannelEnabled() && isMiuiOrXiaomiApp()) {
            if (cachedMode == null) {
                cachedMode= Integer.valueOf(DeviceProvisionHelper.getInstance(context).getProvisionState());
                if(cachedMode.intValue()==0){
                    SettingObserver observer = new SettingObserver(this, new Handler(Looper.getMainLooper()));
                    context.getContentResolver().registerContentObserver(DeviceProvisionHelper.getInstance(context).getProvisionUri(), false, observer);
                }
            }
            return cachedMode.intValue() != 0;
        }
        return true;
    }

    /**
     * Starts the service directly when binding is forbidden or the SDK is below API 26 (O), and
     * binds otherwise. Any exception is logged and swallowed, so callers get no sign of failure.
     */
    public final void startServiceSafely(Intent intent) {
        try {
            if (MiuiUtils.isBindForbidden() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            } else {
                sendViaBinding(intent);
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    public final Intent getDefaultIntent() {
        if (isMiuiChannelEnabled()) {
            LogUtil.info("pushChannel app start miui china channel");
            return getMiuiChinaIntent();
        }
        LogUtil.info("pushChannel app start  own channel");
        return getOwnChannelIntent();
    }

    public void flushPendingIntent() {
        if (pendingIntent != null) {
            dispatchIntent(pendingIntent);
            // Cleared after dispatch so the held intent is sent once.
            pendingIntent = null;
        }
    }

    /**
     * Replays every queued message and then empties the list, all under the list lock, so
     * cacheMessage cannot add during the loop. Off the main thread each send is followed by a 100
     * ms pause, so ten messages take about a second; interrupts during the pause are ignored.
     */
    public void flushPendingCallbacks() {
        synchronized (pendingCallbacks) {
            boolean onMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
            for (PendingMessage pm : pendingCallbacks) {
                deliverAppMessage(pm.message, pm.messageType, pm.needsAck, false, null, true);
                if (!onMainThread) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * A version code of 105 or higher enables the xmsf channel; a missing package or any throwable
     * gives false.
     */
    public final boolean checkXmsfVersion() {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES);
            if (pi == null) return false;
            return pi.versionCode >= 105;
        } catch (Throwable t) {
            return false;
        }
    }


    /**
     * Asks ChannelSelector for the ServiceBootMode setting, with START as the default. BIND is
     * used only when it is requested and bindSupported holds; any other value falls back to START.
     * When the chosen mode differs from the stored one, for example the stored -1 on first use,
     * changeBootMode saves and reports it before this intent goes out.
     */
    public final void dispatchIntent(Intent svcIntent) {
        ChannelSelector selector = ChannelSelector.getInstance(context);
        int requested = selector.selectChannel(ConfigKey.ServiceBootMode.getValue(),
                BootMode.START.getValue());
        int current = getServiceBootMode();
        boolean shouldBind = requested == BootMode.BIND.getValue() && bindSupported;
        int targetMode = shouldBind ? BootMode.BIND.getValue() : BootMode.START.getValue();
        if (targetMode != current) {
            changeBootMode(targetMode);
        }
        if (shouldBind) {
            sendViaBinding(svcIntent);
        } else {
            startServiceSafely(svcIntent);
        }
    }

    public final Intent getMiuiChinaIntent() {
        Intent intent = new Intent();
        String pkg = context.getPackageName();
        intent.setPackage("com.xiaomi.xmsf");
        intent.setClassName("com.xiaomi.xmsf", getPushServiceName());
        intent.putExtra("mipush_app_package", pkg);
        // the system push service handles delivery, so the bundled one is switched off
        disableXmPushService();
        return intent;
    }

    /**
     * Works in three states. While a bind is in progress, the intent is queued. With no messenger,
     * a bind starts with BIND_AUTO_CREATE and the queue is reset to hold just this intent. With a
     * messenger, the intent is sent at once. Synchronized so the fields change together.
     */
    public final synchronized void sendViaBinding(Intent intent) {
        if (binding) {
            Message msg = newMessage(intent);
            if (pendingMessages.size() >= 50) {
                pendingMessages.remove(0);
            }
            pendingMessages.add(msg);
        } else if (serviceMessenger == null) {
            ServiceConnection connection = new PushServiceConnection(this);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            binding = true;
            // Clearing first drops messages left from an earlier bind, so only this intent waits
            // for the new connection.
            pendingMessages.clear();
            Message deferred = newMessage(intent);
            pendingMessages.add(deferred);
        } else {
            Message immediate = newMessage(intent);
            try {
                serviceMessenger.send(immediate);
            } catch (RemoteException e) {
                // Resetting both fields makes the next call bind anew; the intent that failed is
                // not resent.
                serviceMessenger = null;
                binding = false;
            }
        }
    }

    public final Intent getOwnChannelIntent() {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        // Enables the bundled service before targeting it, so this channel works even after
        // getMiuiChinaIntent has disabled it.
        enableXmPushService();
        intent.setComponent(new ComponentName(context, "com.xiaomi.push.service.XMPushService"));
        intent.putExtra("mipush_app_package", packageName);
        return intent;
    }

    public final boolean isMiuiOrXiaomiApp() {
        String name = context.getPackageName();
        // True when the package name contains either checked substring or the app carries
        // FLAG_SYSTEM.
        return name.contains("miui") || name.contains("xiaomi") ||
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }


    /**
     * Leaves an already-enabled component alone; DONT_KILL_APP keeps the process running during
     * the change, and any failure is ignored.
     */
    public final void enableXmPushService() {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, "com.xiaomi.push.service.XMPushService");
            int state = pm.getComponentEnabledSetting(componentName);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return;
            }
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Throwable th) {
        }
    }

    /**
     * Returns early if the component is already disabled; otherwise it disables it without killing
     * the app and ignores any failure.
     */
    public final void disableXmPushService() {

        try {
            PackageManager pm = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, "com.xiaomi.push.service.XMPushService");
            int state = pm.getComponentEnabledSetting(componentName);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                return;
            }
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Throwable th) {
        }
    }

    /**
     * Binding counts as supported unless isMiuiChannelEnabled holds and the xmsf version code is
     * below 108; a failed lookup also counts as supported.
     */
    public final boolean checkBindSupport() {
        if (isMiuiChannelEnabled()) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES);
                return pi.versionCode >= 108;
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    /**
     * One queued send, holding the message, its type and its ack flag, as replayed by
     * flushPendingCallbacks.
     */
    public static class PendingMessage<T extends TBase<T, ?>> {
        public T message;
        public MessageType messageType;
        public boolean needsAck;
    }
}
