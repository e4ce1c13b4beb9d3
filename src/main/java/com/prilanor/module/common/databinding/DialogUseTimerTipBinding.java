/*
 * Binds the timer-tip dialog layout to typed views. inflate builds dialog_use_timer_tip and bind
 * resolves the confirm button, description and title under a BLConstraintLayout root. A binding is
 * returned only when all three are present; otherwise bind throws, naming the first one missing.
 */
package com.prilanor.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import com.pixelplay.ai.R;

public final class DialogUseTimerTipBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUseTimerTipBinding(@NonNull BLConstraintLayout rootView,
                                   @NonNull BLTextView btnConfirm,
                                   @NonNull AppCompatTextView tvDesc,
                                   @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseTimerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseTimerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_use_timer_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseTimerTipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below names the failing view; lookups stop
    // at the first miss in the order confirm, description, title.
    missingId: {
      id = R.id.btnConfirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a BLConstraintLayout.
      return new DialogUseTimerTipBinding((BLConstraintLayout) rootView, btnConfirm, tvDesc,
          tvTitle);
    }
    // Converts the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
