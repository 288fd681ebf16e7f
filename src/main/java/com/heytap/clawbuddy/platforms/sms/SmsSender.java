package com.heytap.clawbuddy.platforms.sms;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.foundation.feedback.Log;
import com.heytap.clawbuddy.platforms.MessageSender;

import java.util.ArrayList;

/**
 * Sends SMS through Android's SmsManager on the default SMS subscription, in parts when the text
 * is too long for one.
 */
public class SmsSender implements MessageSender {
    private static final String TAG = "SmsSender";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SmsSender(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void send(@NonNull String recipient, @NonNull String text, @NonNull SendCallback callback) {
        try {
            int subscriptionId = SubscriptionManager.getDefaultSmsSubscriptionId();
            SmsManager smsManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? context.getSystemService(SmsManager.class).createForSubscriptionId(subscriptionId)
                    : SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
            ArrayList<String> parts = smsManager.divideMessage(text);
            if (parts.size() > 1) {
                smsManager.sendMultipartTextMessage(recipient, null, parts, null, null);
            } else {
                smsManager.sendTextMessage(recipient, null, text, null, null);
            }
            mainHandler.post(new app.tasks.MainTaskRunnable(callback, 21));
        } catch (RuntimeException e) {
            Log.e(TAG, "SMS to " + recipient + " failed", e);
            mainHandler.post(new app.tasks.SecondaryTaskRunnable(callback, 13, e));
        }
    }

    /** Reports a message the SmsManager took. */
    public static void notifySuccess(MessageSender.SendCallback callback) {
        callback.onSuccess();
    }

    /** Reports a message that could not be sent. */
    public static void notifyFailure(MessageSender.SendCallback callback, Exception error) {
        callback.onError(error);
    }
}
