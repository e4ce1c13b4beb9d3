/*
 * Binds main_dialog_remake, a BLConstraintLayout with a close icon, a message text and a
 * reselect-photo text view, to typed fields. bind resolves the three children in that order and
 * throws a NullPointerException naming the first one missing. Both inflate overloads delegate to
 * bind, and getRoot hands back the root.
 */
package com.prilanor.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainDialogRemakeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final BLTextView tvReselectPhoto;

  private MainDialogRemakeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvMessage,
      @NonNull BLTextView tvReselectPhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvReselectPhoto = tvReselectPhoto;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. It receives the view solely through the addView
    // below, when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_dialog_remake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRemakeBinding bind(@NonNull View rootView) {
    int id;
    // If the layout holds tv_message but not iv_close, the break at the first check leaves id at
    // R.id.iv_close, and the later lookups never run.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reselect_photo;
      BLTextView tvReselectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReselectPhoto == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for this cast to succeed.
      return new MainDialogRemakeBinding((BLConstraintLayout) rootView, ivClose, tvMessage,
          tvReselectPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
