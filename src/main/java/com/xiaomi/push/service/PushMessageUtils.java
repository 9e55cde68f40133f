/*
 * Helpers that build, wrap and send push messages for XMPushService. Outgoing messages take two
 * routes: sendPushMessage deserializes raw Thrift bytes, while sendMessage takes a ready
 * PushMessage. Both require a binary connection and go through buildPushMessage, which rewrites
 * the target from the stored account and encrypts the Thrift bytes into a Blob on channel 5.
 * createMessage and its wrappers wrap a serialized Thrift payload in a PushMessage.
 * initAppIdentifiers registers the stored client and schedules the periodic GAID and MSAID upload
 * jobs.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.MessageType;
import lu.torrarix.foza.SleepyFox.Blob;
import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.MessageTracker;
import lu.torrarix.foza.SleepyFox.PushActionNotification;
import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.PushMetaInfo;
import lu.torrarix.foza.SleepyFox.AbstractConnection;
import lu.torrarix.foza.SleepyFox.SendErrorNotifier;
import lu.torrarix.foza.SleepyFox.Stanza;
import lu.torrarix.foza.SleepyFox.TBase;
import lu.torrarix.foza.SleepyFox.Target2;
import org.apache.thrift.TException;
import lu.torrarix.foza.SleepyFox.ThriftSerializer;
import lu.torrarix.foza.SleepyFox.XmppException;

public final class PushMessageUtils {

    /**
     * initAppIdentifiers calls this before adding the registration to ClientManager, so the status
     * listener is attached before the client is added.
     */
    public static void registerListeners(final XMPushService context, ClientManager.PushRegistration pPushRegistration) {
        pPushRegistration.linkPeer(null);
        pPushRegistration.addStatusListener(new StatusChangeHandler(context));
    }

    /**
     * The permission name is derived from the package, e.g. "com.example" gives
     * "com.example.permission.MIPUSH_RECEIVE".
     */
    public static String getPermission(String packageName) {
        return packageName + ".permission.MIPUSH_RECEIVE";
    }

    /**
     * Returns a non-empty "ext_traffic_source_pkg" entry from the meta info's internal map. It
     * falls back to the message's own package name when the meta info, the map or the entry is
     * missing or empty.
     */
    public static String getTrafficSourcePackage(PushMessage message) {
        Map<String, String> map;
        PushMetaInfo metaInfo = message.metaInfo;
        if (metaInfo != null && (map = metaInfo.internal) != null) {
            String pkgName = map.get("ext_traffic_source_pkg");
            if (!TextUtils.isEmpty(pkgName)) {
                return pkgName;
            }
        }
        return message.packageName;
    }

    /**
     * Returns null when the bytes do not deserialize as a Thrift PushMessage, or when
     * buildPushMessage returns null. sendPushMessage turns that null into an error notification.
     */
    public static Blob buildOutgoingPacket(XMPushService context, byte[] pByteMessage) {
        PushMessage message = new PushMessage();
        try {
            ThriftSerializer.deserialize(message, pByteMessage);
            return buildPushMessage(PushSettings.getConnectionInfo(context), context, message);
        } catch (TException e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * Wraps the message as an encrypted "SECMSG" blob on channel 5, sent from the stored account,
     * with flag 1. The message's target user id and resource are overwritten in place. Any
     * NullPointerException in this block is caught and returns null, such as one from a null
     * connection info, account or target.
     */
    public static Blob buildPushMessage(ConnectionInfo pConnectionInfo, Context context, PushMessage pPushMessage) {
        try {
            Blob blob = new Blob();
            blob.setChannelId(5);
            blob.setFrom(pConnectionInfo.account);
            String trafficSourcePackage = getTrafficSourcePackage(pPushMessage);
            blob.setPackageName(trafficSourcePackage);
            blob.setCommand("SECMSG", "message");
            String account = pConnectionInfo.account;

            // account is "user@host/resource"
            pPushMessage.target.userId = account.substring(0, account.indexOf("@"));
            // For account "u1@host/res", the line above sets user id "u1", and this line sets
            // resource "res", the text after the first "/".
            pPushMessage.target.resource = account.substring(account.indexOf("/") + 1);

            // Serialization happens after the target rewrite, so the encrypted bytes carry the
            // account's user id and resource.
            byte[] message = ThriftSerializer.serialize(pPushMessage);
            blob.setEncryptedPayload(message, pConnectionInfo.security);
            blob.setFlag((short) 1);
            Logger.logInfo("try send mi push message. packagename:" + pPushMessage.packageName + " action:" + pPushMessage.action);
            return blob;
        } catch (NullPointerException e) {
            Logger.logException(e);
            return null;
        }
    }

    /** normal notification message  */
    public static <T extends TBase<T, ?>> PushMessage buildNotificationMessage(String target, String channelId, T payload, MessageType type) {
        return createMessage(target, channelId, payload, type, true);
    }

    /**
     * Builds a "package uninstalled" notification that asks for no ack. It is addressed to
     * packageName, and pChannelId serves as both the message's and the notification's app id.
     */
    public static PushMessage buildUninstalledMessage(String packageName, String pChannelId) {
        PushActionNotification payload = new PushActionNotification();
        payload.setAppId(pChannelId);
        payload.setType("package uninstalled");
        payload.setId(Stanza.generateId());
        payload.setRequireAck(false);
        return buildNotificationMessage(packageName, pChannelId, payload, MessageType.Notification);
    }

    /**
     * Puts the Thrift-serialized payload into a new PushMessage marked as not a request. Its
     * target is on channel 5 with user id "fakeid", which buildPushMessage overwrites from the
     * account before sending. isNotificationMessage is what separates normal messages from silent
     * ones.
     */
    public static <T extends TBase<T, ?>> PushMessage createMessage(String target, String channelId, T payload, MessageType type, boolean isNotificationMessage) {
        byte[] oMessage = ThriftSerializer.serialize(payload);

        PushMessage message = new PushMessage();
        Target2 targetObj = new Target2();
        targetObj.channelId = 5L;
        targetObj.userId = "fakeid";
        message.setTarget(targetObj);
        message.setPayload(ByteBuffer.wrap(oMessage));
        message.setAction(type);
        message.setNotificationMessage(isNotificationMessage);
        message.setPackageName(target);
        message.setRequest(false);
        message.setAppId(channelId);
        return message;
    }

    /**
     * Does nothing when no connection info is stored. Otherwise it registers the stored client
     * with its status listener, then schedules the GAID and MSAID jobs, each with interval 172800.
     */
    public static void initAppIdentifiers(XMPushService context) {
        ConnectionInfo connectionInfo = PushSettings.getConnectionInfo(context.getApplicationContext());
        if (connectionInfo != null) {
            GaidUpdateJob gaidJob;
            ClientManager.PushRegistration registrationInfo = PushSettings.getConnectionInfo(context.getApplicationContext()).toRegistration(context);
            registerListeners(context, registrationInfo);
            ClientManager.getInstance().addClient(registrationInfo);
            // Update GAID.
            gaidJob = new GaidUpdateJob("GAID", 172800L, context, connectionInfo);
            JobScheduler.getInstance(context).schedule(gaidJob);

            // Update MSAID.
            scheduleMsaidUpdate(context, connectionInfo, 172800);
        }
    }

    public static void scheduleMsaidUpdate(XMPushService context, ConnectionInfo connectionInfo, int pInterval) {
        ClientInfoUploadJob msaidJob = new ClientInfoUploadJob(
                "MSAID", pInterval, context, connectionInfo);
        JobScheduler.getInstance(context).schedule(msaidJob);
    }

    /**
     * Tracks the raw bytes first, then throws XmppException when there is no connection or it is
     * not binary. Bytes that cannot become a blob are reported back for the package with code
     * 70000003 instead of throwing.
     */
    public static void sendPushMessage(XMPushService context, String packageName, byte[] bytes) throws XmppException {
        MessageTracker.trackRawMessage(packageName, context.getApplicationContext(), bytes);
        AbstractConnection abstractConnection = context.getConnection();
        if (abstractConnection == null) {
            throw new XmppException("try send msg while connection is null.");
        }
        if (!abstractConnection.isBinary()) {
            throw new XmppException("Don't support XMPP connection.");
        }
        Blob blob = buildOutgoingPacket(context, bytes);
        if (blob != null) {
            abstractConnection.sendRawPacket(blob);
            return;
        }
        SendErrorNotifier.notifyError(context, packageName, bytes, 70000003, "not a valid message");
    }

    /**
     * Uses the same connection checks as sendPushMessage and tracks the message with -1 first. A
     * null blob, however, is dropped with no error notification.
     */
    public static void sendMessage(XMPushService context, PushMessage pPushMessage) throws XmppException {
        MessageTracker.trackMessage(pPushMessage.getPackageName(), context.getApplicationContext(), pPushMessage, -1);
        AbstractConnection abstractConnection = context.getConnection();
        if (abstractConnection == null) {
            throw new XmppException("try send msg while connection is null.");
        }
        if (!abstractConnection.isBinary()) {
            throw new XmppException("Don't support XMPP connection.");
        }
        Blob blob = buildPushMessage(PushSettings.getConnectionInfo(context), context, pPushMessage);
        if (blob != null) {
            abstractConnection.sendRawPacket(blob);
        }
    }

    /** silent message */
    public static <T extends TBase<T, ?>> PushMessage createSilentMessage(String target, String channelId, T payload, MessageType type) {
        // Passes false for isNotificationMessage, where buildNotificationMessage passes true.
        return createMessage(target, channelId, payload, type, false);
    }
}
