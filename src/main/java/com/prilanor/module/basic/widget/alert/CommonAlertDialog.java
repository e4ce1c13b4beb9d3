/*
 * Builds a vertical dialog from an AlertDialogOption: the title, the message, then one clickable
 * text per button in list order. A positive button goes to dispatchYes and any other to
 * dispatchCancel. Each of these notifies the listener first and then dismisses the dialog.
 */
package com.prilanor.module.basic.widget.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.module.basic.extension.dialog.AlertDialog;

/**
 * 通用提示框：标题、正文，每个按钮点击后回调确认或取消并关闭。
 */
public class CommonAlertDialog extends AlertDialog<CommonAlertDialog> {

    public final AlertDialogOption option;

    public CommonAlertDialog(@NonNull ViewComponent component, @NonNull AlertDialogOption option) {
        super(component);
        this.option = option;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(option.title);
        content.addView(title);
        TextView message = new TextView(getContext());
        message.setText(option.message);
        content.addView(message);
        // Buttons keep the list order. An empty list leaves the dialog with only its title and
        // message.
        for (AlertDialogOption.ButtonAttr attr : option.buttons) {
            TextView button = new TextView(getContext());
            button.setText(attr.text);
            button.setOnClickListener(new DialogClickListener(this, attr, 0));
            content.addView(button);
        }
        setContentView(content);
    }

    /**
     * Positive buttons confirm and all others cancel. Either way, the dialog closes after the
     * listener call.
     */
    public static void onButtonClick(CommonAlertDialog dialog, AlertDialogOption.ButtonAttr attr, View view) {
        if (attr.positive) {
            dialog.dispatchYes();
        } else {
            dialog.dispatchCancel();
        }
    }
}
