/*
 * Receives incremental pan offsets and scale ratios from the two-finger detector.
 */
package gesture;

import android.view.MotionEvent;

public interface GestureListener {
    void dispatchTouch(MotionEvent event, boolean moved, boolean scaled);

    boolean onScale(float scaleX);

    boolean onPan(float offsetX, float offsetY);
}
