/*
 * ValueParser that reads a point given as an array, an object or a bare pair of numbers,
 * multiplying both coordinates by scale.
 */
package zaldetro;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointParser implements ValueParser<PointF> {

    public static final PointParser INSTANCE = new PointParser();

    @Override
    public final PointF parse(JsonReader reader, float scale) throws IOException {
        PointF point;

        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            // Arrays and objects share one path through JsonPoints.readPoint.
            point = JsonPoints.readPoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            point = JsonPoints.readPoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // A bare pair of numbers: read x and y, then skip anything left in the array
            point =
                new PointF(
                    (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            // With scale 2, reading 3 and 4 gives (6, 8), and any further values up to the end of
            // the enclosing array are skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            // Any other token, such as a string, boolean, null or closing token, is rejected with
            // the token named in the message.
            throw new IllegalArgumentException(
                "Cannot convert json to point. Next token is " + token);
        }

        return point;
    }
}
