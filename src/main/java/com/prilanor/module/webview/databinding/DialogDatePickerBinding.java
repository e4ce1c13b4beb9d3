/*
 * Binds the dialog_date_picker layout: a LinearLayout root holding three WheelTextView wheels for
 * day, month and year, plus title, cancel and confirm text views. inflate builds the tree and
 * passes its root to bind. bind looks up all six children by id and either returns a binding
 * holding them or throws. The constructor is private and called only from bind after every lookup
 * succeeded, so no binding is ever created with a null field.
 */
package com.prilanor.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.android.view.common.wheel.WheelTextView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelTextView dayWv;

  @NonNull
  public final WheelTextView monthWv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final WheelTextView yearWv;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelTextView dayWv,
      @NonNull WheelTextView monthWv, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView tvYes, @NonNull WheelTextView yearWv) {
    this.rootView = rootView;
    this.dayWv = dayWv;
    this.monthWv = monthWv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.yearWv = yearWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so attaching stays under the control of
    // attachToParent. If that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // viewId holds the id of the first missing view when the block is left early.
    int viewId;
    // Lookups run in a fixed order and stop at the first null. For example, if month_wv and tv_yes
    // are both absent, only month_wv is reported, because the block breaks before tv_yes is
    // searched.
    missingId: {
      viewId = R.id.day_wv;
      // findChildViewById searches the root's descendants, not the root itself.
      WheelTextView dayWv = ViewBindings.findChildViewById(rootView, viewId);
      if (dayWv == null) {
        break missingId;
      }

      viewId = R.id.month_wv;
      WheelTextView monthWv = ViewBindings.findChildViewById(rootView, viewId);
      if (monthWv == null) {
        break missingId;
      }

      viewId = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, viewId);
      if (tvCancel == null) {
        break missingId;
      }

      viewId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitle == null) {
        break missingId;
      }

      viewId = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, viewId);
      if (tvYes == null) {
        break missingId;
      }

      viewId = R.id.year_wv;
      WheelTextView yearWv = ViewBindings.findChildViewById(rootView, viewId);
      if (yearWv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogDatePickerBinding((LinearLayout) rootView, dayWv, monthWv, tvCancel, tvTitle,
          tvYes, yearWv);
    }
    // This line is reached only through a break, so viewId is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
