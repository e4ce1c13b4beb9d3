/*
 * Parses a Lottie point and multiplies both coordinates by scale. A bare number pair, an array or
 * an object each take their own branch; in an object a missing x or y stays 0.
 */
package zaldetro;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Lottie JSON 中的点：[x, y] 数组或 {"x": .., "y": ..} 对象（分量也可以是数组，取第一个值）。 */
public final class JsonPoints {

    private static final JsonReader.Options NAMES = JsonReader.Options.of("x", "y");

    private JsonPoints() {
    }

    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        // Reads two consecutive numbers and leaves whatever follows, including any closing
        // bracket, to the caller.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            float x = (float) reader.nextDouble();
            return new PointF(x * scale, (float) reader.nextDouble() * scale);
        }
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Extra entries such as a z value are skipped so endArray succeeds: [1, 2, 3] with
            // scale 2 gives (2, 4).
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        float x = 0f;
        float y = 0f;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the index in NAMES or -1 without consuming an unknown name, hence
            // skipName before skipValue.
            switch (reader.selectName(NAMES)) {
                case 0:
                    x = value(reader);
                    break;
                case 1:
                    y = value(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    private static float value(JsonReader reader) throws IOException {
        // An array component such as "x": [5, 9] yields 5; the rest of its entries are skipped.
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
