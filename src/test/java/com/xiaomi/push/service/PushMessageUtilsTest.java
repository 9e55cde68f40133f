/*
 * Builds an uninstall notice with PushMessageUtils, packs it for an account string, and reads the
 * packed fields back; a second packing of the same message after adding meta info shows the
 * package override.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lu.torrarix.foza.SleepyFox.Blob;
import lu.torrarix.foza.SleepyFox.MessageType;
import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.PushMetaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the send jobs rest on: an uninstall notice is a notification on channel 5 with a
 * placeholder target, and packing it for the account "user@host/resource" puts the user and the
 * resource in the target and sends it as SECMSG from the account, under the traffic source
 * package when the meta info names one.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageUtilsTest {

    @Test
    public void packsTheMessageForTheAccount() {
        // The first argument is the package that ends up on the packed blob; the second is the app
        // id.
        PushMessage message = PushMessageUtils.buildUninstalledMessage("com.demo.game", "2882303761517");
        assertEquals(MessageType.Notification, message.action);
        assertTrue(message.notificationMessage);
        assertFalse(message.request);
        assertEquals("2882303761517", message.getAppId());
        assertEquals(5L, message.target.channelId);
        assertEquals("fakeid", message.target.userId);

        ConnectionInfo account = new ConnectionInfo();
        account.account = "10086@xiaomi.com/res1";
        Blob blob = PushMessageUtils.buildPushMessage(account, RuntimeEnvironment.getApplication(), message);
        // buildPushMessage changes the message's own target: the user becomes the part before '@'
        // and the resource the part after '/', replacing "fakeid".
        assertEquals("10086", message.target.userId);
        assertEquals("res1", message.target.resource);
        assertEquals(5, blob.channelId);
        assertEquals("SECMSG", blob.command);
        // from keeps the whole account string.
        assertEquals("10086@xiaomi.com/res1", blob.from);
        assertEquals("com.demo.game", blob.packageName);

        message.metaInfo = new PushMetaInfo();
        message.metaInfo.putToInternal("ext_traffic_source_pkg", "com.demo.source");
        // Once the meta info holds ext_traffic_source_pkg, that package replaces the message's own
        // on the blob.
        assertEquals("com.demo.source", PushMessageUtils.buildPushMessage(account, RuntimeEnvironment.getApplication(), message).packageName);
    }
}
