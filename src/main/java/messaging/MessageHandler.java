/*
 * One callback receiving a push message already parsed as a JSONObject.
 */
package messaging;

import org.json.JSONObject;

/** 推送消息的处理者。 */
public interface MessageHandler {
    void onMessageReceived(JSONObject message);
}
