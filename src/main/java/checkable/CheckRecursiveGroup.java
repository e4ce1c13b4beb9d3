/*
 * Checkable container contract. CHECKED_STATE is a one-entry drawable state set holding the
 * checked state.
 */
package checkable;

import android.widget.Checkable;

/** 可把选中状态传给子视图的容器。 */
public interface CheckRecursiveGroup extends Checkable {

    int[] CHECKED_STATE = {android.R.attr.state_checked};

    boolean isCheckRecursive();

    void setAutoCheck(boolean autoCheck);
}
