// Stand-in for com.igexin.sdk.GTIntentService (Getui push SDK, not served by any registry): the service the push
// SDK starts to hand the app its client id and its pass-through messages.
// Plain: no push service here. Starting it with an intent carrying EXTRA_CLIENT_ID, or EXTRA_TASK_ID +
// EXTRA_MESSAGE_ID + EXTRA_PAYLOAD, delivers that as the push service would.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";
    public static final String EXTRA_PAYLOAD = "payload";

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) onReceiveClientId(this, clientId);
            byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
            if (payload != null) {
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_TASK_ID),
                        intent.getStringExtra(EXTRA_MESSAGE_ID), payload));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
