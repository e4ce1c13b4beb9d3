/*
 * Binds the dialog_web_share layout, whose LinearLayout root must contain a tv_share_cancel text
 * view. inflate creates the tree and optionally attaches it. bind either wraps the root together
 * with that view or throws naming the missing id.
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

public final class DialogWebShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareCancel;

  private DialogWebShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached first; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_web_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebShareBinding bind(@NonNull View rootView) {
    // viewId holds the id of the first missing view when the block is left early.
    int viewId;
    // With one required view, the labeled block has a single early exit. If tv_share_cancel is not
    // among the root's descendants, control falls to the throw below with viewId still set to it.
    missingId: {
      viewId = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, viewId);
      if (tvShareCancel == null) {
        break missingId;
      }

      return new DialogWebShareBinding((LinearLayout) rootView, tvShareCancel);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
