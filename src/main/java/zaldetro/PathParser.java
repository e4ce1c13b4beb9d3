/*
 * Stateless ValueParser that reads a point by handing the reader and scale straight to
 * JsonPoints.readPoint; INSTANCE is its shared instance.
 */
package zaldetro;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PathParser implements ValueParser<PointF> {

    public static final PathParser INSTANCE = new PathParser();

    @Override
    public final PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonPoints.readPoint(reader, scale);
    }
}
