// Stand-in for the outside toast library's style interface (obfuscated x2.c, not served): how a toast view looks and sits.
package x2;

import android.content.Context;
import android.view.View;

public interface c_2<V extends View> {

    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
