/*
 * Binds the app-update dialog layout to typed views. inflate builds dialog_update_app and bind
 * resolves the upgrade button, close and upgrade images, the content container and the description
 * and title texts. The root is held as a plain ConstraintLayout while the content container is a
 * SuperConstraintLayout found beneath it. bind either returns a binding with all six views set or
 * throws, naming the first view it could not find.
 */
package com.prilanor.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.android.view.core.container.SuperConstraintLayout;
import com.prilanor.module.common.widget.ArrowAnimButton;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowAnimButton btnUpgrade;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * Found among the root's children by findChildViewById, not as the root itself.
   */
  @NonNull
  public final SuperConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ArrowAnimButton btnUpgrade,
                                 @NonNull AppCompatImageView ivClose,
                                 @NonNull AppCompatImageView ivUpgrade,
                                 @NonNull SuperConstraintLayout layoutContent,
                                 @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.ivUpgrade = ivUpgrade;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only informs layout params; attachToParent true then adds the
    // view through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // These ids are camelCase, unlike the snake_case ids of the other dialogs; each is stored in
    // id before its lookup, so the throw below reports the first absent view in declaration order.
    missingId: {
      id = R.id.btnUpgrade;
      ArrowAnimButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      SuperConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or a subclass of it.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btnUpgrade, ivClose, ivUpgrade,
          layoutContent, tvDesc, tvTitle);
    }
    // If layoutContent is absent, the earlier views were found, the message names layoutContent,
    // and tvDesc and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
