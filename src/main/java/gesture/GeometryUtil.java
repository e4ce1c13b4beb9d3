/*
 * Helpers for 2D points: the midpoint written into a supplied PointF, and the Euclidean distance
 * between two coordinate pairs.
 */
package gesture;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public final class GeometryUtil {
    public static void midpoint(@NonNull PointF p1, @NonNull PointF p2, PointF result) {
        if (null == result) {
            result = new PointF();
        }
        // Plain average per axis, so (0,0) and (10,4) give (5,2).
        final float midX = (p1.x + p2.x) / 2;
        final float midY = (p1.y + p2.y) / 2;
        result.set(midX, midY);
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        return Math.abs(Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2)));
    }
}
