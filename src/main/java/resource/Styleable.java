package resource;

import com.pixelplay.ai.R;

/** res.Styleable under the name the containers import. */
public final class Styleable {
    public static final int[] SuperFrameLayout = R.styleable.SuperFrameLayout;
    public static final int[] SuperLinearLayout = R.styleable.SuperLinearLayout;
    public static final int[] SuperRelativeLayout = R.styleable.SuperRelativeLayout;
    public static final int[] SuperConstraintLayout = R.styleable.SuperConstraintLayout;
    public static final int SuperFrameLayout_sfl_auto_check = R.styleable.SuperFrameLayout_sfl_auto_check;
    public static final int SuperFrameLayout_sfl_checked = R.styleable.SuperFrameLayout_sfl_checked;
    public static final int SuperFrameLayout_sfl_check_recursive = R.styleable.SuperFrameLayout_sfl_check_recursive;
    public static final int SuperFrameLayout_sfl_activated = R.styleable.SuperFrameLayout_sfl_activated;
    public static final int SuperLinearLayout_sll_auto_check = R.styleable.SuperLinearLayout_sll_auto_check;
    public static final int SuperLinearLayout_sll_checked = R.styleable.SuperLinearLayout_sll_checked;
    public static final int SuperLinearLayout_sll_check_recursive = R.styleable.SuperLinearLayout_sll_check_recursive;
    public static final int SuperRelativeLayout_srl_auto_check = R.styleable.SuperRelativeLayout_srl_auto_check;
    public static final int SuperRelativeLayout_srl_checked = R.styleable.SuperRelativeLayout_srl_checked;
    public static final int SuperRelativeLayout_srl_check_recursive = R.styleable.SuperRelativeLayout_srl_check_recursive;
}
