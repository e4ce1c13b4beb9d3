/*
 * Holds typed references to the views of the security layout: a back image, a title text view and
 * two BLTextView entries. inflate builds the tree from R.layout.account_activity_security and
 * passes it to bind. bind resolves all four children by id and either returns an instance with
 * every field set or throws, naming the first view it could not find.
 */
package com.prilanor.module.account.databinding;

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

import com.noober.background.view.BLTextView;

import com.pixelplay.ai.R;

public final class AccountActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView viewExitLogin;

  @NonNull
  public final BLTextView viewLogoutAccount;

  private AccountActivitySecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView viewExitLogin, @NonNull BLTextView viewLogoutAccount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewExitLogin = viewExitLogin;
    this.viewLogoutAccount = viewLogoutAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when present, only shapes layout params, and attaching
    // happens below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_back, tv_title, view_exit_login, view_logout_account, and id is
    // updated before each one, so the failure path reports whichever is the first one missing.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_exit_login;
      BLTextView viewExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewExitLogin == null) {
        break missingId;
      }

      id = R.id.view_logout_account;
      BLTextView viewLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutAccount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new AccountActivitySecurityBinding((ConstraintLayout) rootView, ivBack, tvTitle,
          viewExitLogin, viewLogoutAccount);
    }
    // Only a break reaches this point; the message carries the full resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
