package res;

import com.pixelplay.ai.R;

public final class Colors {
    public static final int white = R.color.white;
}
