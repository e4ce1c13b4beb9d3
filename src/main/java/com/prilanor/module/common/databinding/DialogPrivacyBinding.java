/*
 * Binds the privacy dialog layout to typed views. inflate builds dialog_privacy and passes the
 * root to bind, which resolves the close icon, scroll container, agree and decline buttons,
 * description and title by id. Either inflate overload ends in bind, so both paths share the same
 * checks. bind returns a binding only when all six views exist under the root; the first absent
 * one aborts with an exception naming it.
 */
package com.prilanor.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.android.view.core.container.SuperConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ScrollView svPrivacyLayout;

  @NonNull
  public final BLTextView tvBtnPrivacyAgree;

  @NonNull
  public final BLTextView tvBtnPrivacyNoAgree;

  @NonNull
  public final AppCompatTextView tvPrivacyDesc;

  @NonNull
  public final AppCompatTextView tvPrivacyTitle;

  private DialogPrivacyBinding(@NonNull SuperConstraintLayout rootView,
                               @NonNull AppCompatImageView ivClose,
                               @NonNull ScrollView svPrivacyLayout,
                               @NonNull BLTextView tvBtnPrivacyAgree,
                               @NonNull BLTextView tvBtnPrivacyNoAgree,
                               @NonNull AppCompatTextView tvPrivacyDesc,
                               @NonNull AppCompatTextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svPrivacyLayout = svPrivacyLayout;
    this.tvBtnPrivacyAgree = tvBtnPrivacyAgree;
    this.tvBtnPrivacyNoAgree = tvBtnPrivacyNoAgree;
    this.tvPrivacyDesc = tvPrivacyDesc;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout params from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it, and it dereferences parent, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for any missing view: id is assigned before each lookup,
    // so after a break it still holds the id that failed, in the fixed order close, scroll view,
    // agree, decline, description, title.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv_privacy_layout;
      ScrollView svPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (svPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_privacy_agree;
      BLTextView tvBtnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_privacy_no_agree;
      BLTextView tvBtnPrivacyNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_desc;
      AppCompatTextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      AppCompatTextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // rootView is cast to SuperConstraintLayout, which the dialog_privacy root must be.
      return new DialogPrivacyBinding((SuperConstraintLayout) rootView, ivClose, svPrivacyLayout,
          tvBtnPrivacyAgree, tvBtnPrivacyNoAgree, tvPrivacyDesc, tvPrivacyTitle);
    }
    // Resource name lookup makes the error readable; a missing decline button reports
    // tv_btn_privacy_no_agree rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
