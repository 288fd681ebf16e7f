package com.heytap.clawbuddy.platforms;

import androidx.annotation.NonNull;

/** Sends a text message on one platform and reports the outcome. */
public interface MessageSender {

    /** The outcome of one send, called on the main thread. */
    interface SendCallback {
        void onSuccess();

        void onError(Exception error);
    }

    void send(@NonNull String recipient, @NonNull String text, @NonNull SendCallback callback);
}
