/*
 * Binds the dialog_web_options layout, a LinearLayout root with cancel and reload text views. bind
 * resolves both children by id and throws if either is absent, so a returned binding never holds a
 * null view. inflate creates the tree and then delegates to bind.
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

public final class DialogWebOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionCancel;

  @NonNull
  public final TextView tvOptionReload;

  private DialogWebOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionCancel, @NonNull TextView tvOptionReload) {
    this.rootView = rootView;
    this.tvOptionCancel = tvOptionCancel;
    this.tvOptionReload = tvOptionReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_web_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebOptionsBinding bind(@NonNull View rootView) {
    // viewId holds the id of the first missing view when the block is left early.
    int viewId;
    // Cancel is looked up before reload, so when both are missing the error names
    // tv_option_cancel.
    missingId: {
      viewId = R.id.tv_option_cancel;
      TextView tvOptionCancel = ViewBindings.findChildViewById(rootView, viewId);
      if (tvOptionCancel == null) {
        break missingId;
      }

      viewId = R.id.tv_option_reload;
      TextView tvOptionReload = ViewBindings.findChildViewById(rootView, viewId);
      if (tvOptionReload == null) {
        break missingId;
      }

      return new DialogWebOptionsBinding((LinearLayout) rootView, tvOptionCancel, tvOptionReload);
    }
    // getResourceName turns the int id into a readable resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
