/*
 * Binds main_dialog_un_consent_privacy_tip to typed fields: an image, a close icon, a
 * ConstraintLayout Guideline, two BLTextView actions and a title, all under a BLConstraintLayout
 * root. inflate builds the view tree and passes it to bind, which resolves the six children in
 * field order. The first ID not found ends the lookup and is reported by resource name in a
 * NullPointerException. An instance therefore exists only when all six views are present.
 */
package com.prilanor.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainDialogUnConsentPrivacyTipBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivUnConsentPrivacyTipClose;

  /**
   * A Guideline only positions its siblings and draws nothing, yet it is bound like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline mainUnConsentGuideline;

  @NonNull
  public final BLTextView tvUnConsentPrivacyTipConfirm;

  @NonNull
  public final BLTextView tvUnConsentPrivacyTipOk;

  @NonNull
  public final AppCompatTextView tvUnConsentPrivacyTipTitle;

  private MainDialogUnConsentPrivacyTipBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivUnConsentPrivacyTipClose,
      @NonNull Guideline mainUnConsentGuideline, @NonNull BLTextView tvUnConsentPrivacyTipConfirm,
      @NonNull BLTextView tvUnConsentPrivacyTipOk,
      @NonNull AppCompatTextView tvUnConsentPrivacyTipTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUnConsentPrivacyTipClose = ivUnConsentPrivacyTipClose;
    this.mainUnConsentGuideline = mainUnConsentGuideline;
    this.tvUnConsentPrivacyTipConfirm = tvUnConsentPrivacyTipConfirm;
    this.tvUnConsentPrivacyTipOk = tvUnConsentPrivacyTipOk;
    this.tvUnConsentPrivacyTipTitle = tvUnConsentPrivacyTipTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogUnConsentPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogUnConsentPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the dialog root, which bind needs; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.main_dialog_un_consent_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogUnConsentPrivacyTipBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order of the constructor parameters, and id is overwritten before
    // each one, so the message after the block names the lookup that failed.
    missingId: {
      // ivImage uses a camelCase ID while the other five use snake_case, so both naming styles
      // must match the layout exactly.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_un_consent_privacy_tip_close;
      AppCompatImageView ivUnConsentPrivacyTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUnConsentPrivacyTipClose == null) {
        break missingId;
      }

      id = R.id.main_un_consent_guideline;
      // findChildViewById searches below rootView, and the result is cast to Guideline on
      // assignment, so a different view type with this ID throws ClassCastException.
      Guideline mainUnConsentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainUnConsentGuideline == null) {
        break missingId;
      }

      id = R.id.tv_un_consent_privacy_tip_confirm;
      BLTextView tvUnConsentPrivacyTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConsentPrivacyTipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_un_consent_privacy_tip_ok;
      BLTextView tvUnConsentPrivacyTipOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConsentPrivacyTipOk == null) {
        break missingId;
      }

      id = R.id.tv_un_consent_privacy_tip_title;
      AppCompatTextView tvUnConsentPrivacyTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConsentPrivacyTipTitle == null) {
        break missingId;
      }

      // Casting rootView to BLConstraintLayout assumes the layout's root is that class.
      return new MainDialogUnConsentPrivacyTipBinding((BLConstraintLayout) rootView, ivImage,
          ivUnConsentPrivacyTipClose, mainUnConsentGuideline, tvUnConsentPrivacyTipConfirm,
          tvUnConsentPrivacyTipOk, tvUnConsentPrivacyTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
