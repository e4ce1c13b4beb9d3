package zaldetro;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** 从 Lottie JSON 读出一个值，长度乘以 scale。 */
public interface ValueParser<V> {
    /**
     * scale applies to lengths only. Read or malformed-input errors come out as IOException.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
