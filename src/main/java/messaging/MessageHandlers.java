/*
 * A shared, mutable, unsynchronized map iterated in insertion order; re-adding a key keeps its
 * place.
 */
package messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/** 按登记顺序保存的推送消息处理者。 */
public final class MessageHandlers {

    public static final Map<String, MessageHandler> handlers = new LinkedHashMap<>();

    private MessageHandlers() {
    }
}
