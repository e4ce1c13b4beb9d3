package res;

import com.pixelplay.ai.R;

public final class layout {
    public static final int act_internal_broswer = R.layout.act_internal_broswer;
    public static final int act_payment = R.layout.act_payment;
    public static final int dialog_date_picker = R.layout.dialog_date_picker;
    public static final int dialog_web_options = R.layout.dialog_web_options;
    public static final int dialog_web_share = R.layout.dialog_web_share;
    public static final int dp_action_title_bar = R.layout.dp_action_title_bar;
    public static final int frag_web_view = R.layout.frag_web_view;
}
