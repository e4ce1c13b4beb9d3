/*
 * Binds the save-success screen's layout to typed view references. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * tree they already have. bind looks up thirteen child views by ID and hands them to the private
 * constructor, so every public field is non-null once an instance exists. getRoot returns the root
 * ConstraintLayout so it can be attached to a window or parent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.module.common.widget.ArrowAnimButton;

public final class MainActivitySaveSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowAnimButton btnMakeAgain;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSaveSuccess;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAiList;

  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTopBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private MainActivitySaveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowAnimButton btnMakeAgain, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivSaveSuccess, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAiList, @NonNull RecyclerView rvShareList,
      @NonNull AppCompatTextView tvAiTitle, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewStatusBar, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.btnMakeAgain = btnMakeAgain;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPhoto = ivPhoto;
    this.ivSaveSuccess = ivSaveSuccess;
    this.nestedScrollView = nestedScrollView;
    this.rvAiList = rvAiList;
    this.rvShareList = rvShareList;
    this.tvAiTitle = tvAiTitle;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params the XML gives the root are not resolved
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static MainActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater still uses parent to build layout params but
    // never attaches. Attaching is done by hand below, so bind always receives the inflated root
    // itself and not the parent that a true flag would return.
    View root = inflater.inflate(R.layout.main_activity_save_success, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySaveSuccessBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null; control reaches the return
    // only when all thirteen views are found.
    missingId: {
      id = R.id.btnMakeAgain;
      // findChildViewById searches the descendants of rootView, and the generic result is cast to
      // the declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException here.
      ArrowAnimButton btnMakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAgain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSaveSuccess;
      AppCompatImageView ivSaveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveSuccess == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAiList;
      RecyclerView rvAiList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiList == null) {
        break missingId;
      }

      id = R.id.rvShareList;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      id = R.id.tvAiTitle;
      AppCompatTextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind called on any other root type
      // throws ClassCastException.
      return new MainActivitySaveSuccessBinding((ConstraintLayout) rootView, btnMakeAgain, ivBack,
          ivHome, ivPhoto, ivSaveSuccess, nestedScrollView, rvAiList, rvShareList, tvAiTitle,
          tvShare, tvTitle, viewStatusBar, viewTopBg);
    }
    // Example: if the layout lacks rvShareList, the seven earlier lookups succeed and id is left
    // at R.id.rvShareList. getResourceName then turns it into the package:type/entry name that
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
