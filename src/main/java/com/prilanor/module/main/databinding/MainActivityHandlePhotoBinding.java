/*
 * Binds the root of main_activity_handle_photo and fourteen child views into a holder of final
 * fields. These cover a photo, a progress bar, a RenderAnimaView, banner images and texts, two
 * background views and a Group. inflate creates the tree and calls bind, which checks the fourteen
 * ids in a fixed order and throws NullPointerException naming the first one absent. Only a full
 * match reaches the private constructor.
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
import com.prilanor.module.main.widget.RenderAnimaView;

public final class MainActivityHandlePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupUnlockedPro;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerArrow;

  @NonNull
  public final AppCompatImageView ivBannerDiamond;

  @NonNull
  public final AppCompatImageView ivBannerPro;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RenderAnimaView ravScan;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvBannerTitleDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  private MainActivityHandlePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupUnlockedPro, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivBannerArrow,
      @NonNull AppCompatImageView ivBannerDiamond, @NonNull AppCompatImageView ivBannerPro,
      @NonNull AppCompatImageView ivPhoto, @NonNull ProgressBar progressBar,
      @NonNull RenderAnimaView ravScan, @NonNull AppCompatTextView tvBannerTitle,
      @NonNull AppCompatTextView tvBannerTitleDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottomBg, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.groupUnlockedPro = groupUnlockedPro;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivBannerArrow = ivBannerArrow;
    this.ivBannerDiamond = ivBannerDiamond;
    this.ivBannerPro = ivBannerPro;
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
    this.ravScan = ravScan;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitleDesc = tvBannerTitleDesc;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHandlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHandlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, parent supplies layout params, attaching is done by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_handle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHandlePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_unlocked_pro;
      Group groupUnlockedPro = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlockedPro == null) {
        break missingId;
      }

      // iv_back, iv_photo, progressBar and tv_title also appear in the confirm-photo holder. This
      // works because each bind searches only under its own root.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_arrow;
      AppCompatImageView ivBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerArrow == null) {
        break missingId;
      }

      id = R.id.iv_banner_diamond;
      AppCompatImageView ivBannerDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDiamond == null) {
        break missingId;
      }

      id = R.id.iv_banner_pro;
      AppCompatImageView ivBannerPro = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPro == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rav_scan;
      RenderAnimaView ravScan = ViewBindings.findChildViewById(rootView, id);
      if (ravScan == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title_desc;
      AppCompatTextView tvBannerTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root cast is the last step and runs only after all fourteen lookups succeed.
      return new MainActivityHandlePhotoBinding((ConstraintLayout) rootView, groupUnlockedPro,
          ivBack, ivBanner, ivBannerArrow, ivBannerDiamond, ivBannerPro, ivPhoto, progressBar,
          ravScan, tvBannerTitle, tvBannerTitleDesc, tvTitle, viewBottomBg, viewTopBg);
    }
    // id still holds the value set just before the failed lookup. For example, if rav_scan is
    // absent, the message names rav_scan even when every later view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
