package res;

import com.pixelplay.ai.R;

public final class Drawables {
    public static final int ic_toast_success = R.drawable.ic_toast_success;
    public static final int ic_toast_failure = R.drawable.ic_toast_failure;
}
