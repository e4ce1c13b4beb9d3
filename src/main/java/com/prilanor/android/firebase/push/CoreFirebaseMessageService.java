/*
 * Handles Firebase Cloud Messaging callbacks. Each new registration token is stored in app
 * preferences. A message with a notification payload is turned into a JSON object (title, text,
 * goUrl) and handed to one registered MessageHandler. The title and body come from the
 * notification, while goUrl is read from the message's data map. Messages without a notification
 * payload are not delivered anywhere.
 */
package com.prilanor.android.firebase.push;

import androidx.annotation.NonNull;

import com.prilanor.android.app.core.AppConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import messaging.MessageHandler;
import messaging.MessageHandlers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreFirebaseMessageService extends FirebaseMessagingService {
    
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String from = remoteMessage.getFrom();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            remoteMessage.getData().toString();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();

            messageBody = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();

            Map<String, String> data = remoteMessage.getData();

            // goUrl stays null when the data map lacks it, and org.json's put with a null value
            // stores no mapping, so the JSON then has no goUrl key; a null title or body is left
            // out the same way.
            String linker = null;
            String img = null;
            boolean freeOps = false;
            if (data != null) {
                if (data.containsKey("goUrl"))
                    linker = data.get("goUrl");
                if (data.containsKey("imageUrl"))
                    img = data.get("imageUrl");
                if (data.containsKey("freeOps"))
                    freeOps = Boolean.valueOf(data.get("freeOps"));
            }

            try {
                JSONObject message = new JSONObject();
                message.put("title", title);
                message.put("text", messageBody);
                message.put("goUrl", linker);

                // Only the first registered handler receives the message
                for (Map.Entry<String, MessageHandler> entry : MessageHandlers.handlers.entrySet()) {
                    MessageHandler h = entry.getValue();
                    h.onMessageReceived(message);
                    break;
                }


            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Each new token is written under the same preference key, key_firebase_token.
        AppConfig.instance.preferences.put("key_firebase_token", token);
    }

    @Override
    public final void onDeletedMessages() {
        super.onDeletedMessages();
    }
}
