/*
 * Binds the custom tab item layout, a ConstraintLayout holding an image view and a text view, to
 * typed fields. Both inflate overloads end in bind, which looks up the two children by ID and
 * fails with a NullPointerException naming the first one missing, so a constructed instance always
 * holds non-null views.
 */
package com.prilanor.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;

public final class MainCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGradePro;

  @NonNull
  public final AppCompatTextView tvGrade;

  private MainCustomTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGradePro, @NonNull AppCompatTextView tvGrade) {
    this.rootView = rootView;
    this.ivGradePro = ivGradePro;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root as the inflated view
    // itself while still letting parent supply its layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // ivGradePro is checked before tvGrade, so when both are absent the message names ivGradePro.
    missingId: {
      id = R.id.ivGradePro;
      AppCompatImageView ivGradePro = ViewBindings.findChildViewById(rootView, id);
      if (ivGradePro == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new MainCustomTabItemBinding((ConstraintLayout) rootView, ivGradePro, tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
