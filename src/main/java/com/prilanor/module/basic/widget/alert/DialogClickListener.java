/*
 * Routes a view click to one of two handlers chosen by kind, casting the stored target and
 * argument to the types that handler expects.
 */
package com.prilanor.module.basic.widget.alert;

import android.view.View;

import com.ironsource.sdk.k.e_2;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target, argument;

    public DialogClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to CommonAlertDialog; every other value falls to the default branch, so an
        // unknown kind is not rejected.
        switch (this.kind) {
            case 0:
                CommonAlertDialog.onButtonClick((CommonAlertDialog) this.target, (AlertDialogOption.ButtonAttr) this.argument, view);
                return;
            default:
                e_2.b((e_2) this.target, (e_2.b_2) this.argument, view);
                return;
        }
    }
}
