/*
 * Relays Mi Push callbacks onto the RxBus default bus as PushMessage objects tagged with a type
 * code, so subscribers elsewhere handle them. Five callbacks post messages; a permission request
 * instead runs the base handling and then opens PermissionActivity.
 */
package com.a3733.gamebox.etc;

import android.content.Context;

import com.a3733.gamebox.ui.etc.PermissionActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import lu.torrarix.foza.SleepyFox.RxBus;

public class XiaomiPushReceiver extends PushMessageReceiver {
    public static final String TAG = "XiaomiPushReceiver";
    /**
     * One code per callback, so bus subscribers can tell the messages apart through getType.
     */
    public static final int TYPE_ARRIVED = 1001;
    public static final int TYPE_CLICKED = 1002;
    public static final int TYPE_THROUGH = 1003;
    public static final int TYPE_COMMAND = 1004;
    public static final int TYPE_REGISTER = 1005;

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        RxBus.getDefault().post(new PushMessage(TYPE_ARRIVED, message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        RxBus.getDefault().post(new PushMessage(TYPE_CLICKED, message));
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        RxBus.getDefault().post(new PushMessage(TYPE_THROUGH, message));
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage commandResult) {
        RxBus.getDefault().post(new PushMessage(TYPE_COMMAND, commandResult));
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage registerResult) {
        RxBus.getDefault().post(new PushMessage(TYPE_REGISTER, registerResult));
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // The base handling runs first, then PermissionActivity is started with the requested
        // permissions.
        super.onRequirePermissions(context, permissions);
        PermissionActivity.start(context, permissions);
    }

    /**
     * Only one payload field is set, depending on the constructor used. Arrived, clicked and
     * pass-through messages fill notificationMessage; command and register results fill
     * commandResult. The other field stays null, so readers should pick the field by type.
     */
    public static class PushMessage {

        public int type;
        public MiPushCommandMessage commandResult;
        public MiPushMessage notificationMessage;

        /**
         * Used for the arrived, clicked and pass-through codes.
         */
        public PushMessage(int type, MiPushMessage notificationMessage) {
            this.type = type;
            this.notificationMessage = notificationMessage;
        }

        /**
         * Used for the command and register codes.
         */
        public PushMessage(int type, MiPushCommandMessage commandResult) {
            this.type = type;
            this.commandResult = commandResult;
        }

        public int getType() {
            return type;
        }

        public MiPushCommandMessage getCommandResult() {
            return commandResult;
        }

        public MiPushMessage getNotificationMessage() {
            return notificationMessage;
        }
    }
}
