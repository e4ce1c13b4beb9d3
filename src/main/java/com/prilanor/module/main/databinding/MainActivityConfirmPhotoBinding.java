/*
 * Binds the root of main_activity_confirm_photo and fifteen child views into final public fields.
 * inflate builds the view tree and delegates to bind, which looks up the fifteen ids in a fixed
 * order and throws on the first one absent. The holder is therefore constructed only when every
 * field can be non-null. Callers read the fields afterwards, and nothing in the class reassigns
 * them.
 */
package com.prilanor.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.module.main.widget.GradientTextView;
import com.noober.background.view.BLView;

public final class MainActivityConfirmPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNoPro;

  @NonNull
  public final Group groupProShow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivProContinueArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GradientTextView tvAdvertisingFree;

  @NonNull
  public final AppCompatTextView tvAdvertisingFreeDesc;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvContinueDesc;

  @NonNull
  public final AppCompatTextView tvProContinue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewContinue;

  @NonNull
  public final BLView viewOpenPro;

  @NonNull
  public final BLView viewProContinue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MainActivityConfirmPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoPro, @NonNull Group groupProShow, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivProContinueArrow,
      @NonNull ProgressBar progressBar, @NonNull GradientTextView tvAdvertisingFree,
      @NonNull AppCompatTextView tvAdvertisingFreeDesc, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvContinueDesc, @NonNull AppCompatTextView tvProContinue,
      @NonNull AppCompatTextView tvTitle, @NonNull BLView viewContinue,
      @NonNull BLView viewOpenPro, @NonNull BLView viewProContinue) {
    this.rootView = rootView;
    this.groupNoPro = groupNoPro;
    this.groupProShow = groupProShow;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivProContinueArrow = ivProContinueArrow;
    this.progressBar = progressBar;
    this.tvAdvertisingFree = tvAdvertisingFree;
    this.tvAdvertisingFreeDesc = tvAdvertisingFreeDesc;
    this.tvContinue = tvContinue;
    this.tvContinueDesc = tvContinueDesc;
    this.tvProContinue = tvProContinue;
    this.tvTitle = tvTitle;
    this.viewContinue = viewContinue;
    this.viewOpenPro = viewOpenPro;
    this.viewProContinue = viewProContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other holders: parent supplies layout params, attaching is a
    // separate step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_confirm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityConfirmPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are missing the exception names the
    // earliest one. For example, with both iv_back and tv_title absent, it reports iv_back.
    missingId: {
      id = R.id.group_no_pro;
      Group groupNoPro = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPro == null) {
        break missingId;
      }

      id = R.id.group_pro_show;
      Group groupProShow = ViewBindings.findChildViewById(rootView, id);
      if (groupProShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pro_continue_arrow;
      AppCompatImageView ivProContinueArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProContinueArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_advertising_free;
      // The type comes from the assignment target, so a view with this id but another class throws
      // ClassCastException before the null check is reached.
      GradientTextView tvAdvertisingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisingFree == null) {
        break missingId;
      }

      id = R.id.tv_advertising_free_desc;
      AppCompatTextView tvAdvertisingFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisingFreeDesc == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_desc;
      AppCompatTextView tvContinueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro_continue;
      AppCompatTextView tvProContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_continue;
      BLView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      id = R.id.view_open_pro;
      BLView viewOpenPro = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenPro == null) {
        break missingId;
      }

      id = R.id.view_pro_continue;
      BLView viewProContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewProContinue == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups succeed, so a missing-id error is
      // reported before a root of the wrong type can be detected.
      return new MainActivityConfirmPhotoBinding((ConstraintLayout) rootView, groupNoPro,
          groupProShow, ivBack, ivPhoto, ivProContinueArrow, progressBar, tvAdvertisingFree,
          tvAdvertisingFreeDesc, tvContinue, tvContinueDesc, tvProContinue, tvTitle, viewContinue,
          viewOpenPro, viewProContinue);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // it throws Resources.NotFoundException for an id the resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
