/*
 * Accessibility action that moves a bottom sheet behavior to a fixed state captured at
 * construction; the view and arguments passed in are ignored.
 */
package sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.prilanor.android.view.core.material.BottomSheetBehavior;

public final class SheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        // Always reports the action as handled, whatever setState did.
        return true;
    }
}
