/*
 * Binds the account_item_video_banner layout, a ConstraintLayout root holding one ExoPlayerView.
 * inflate creates the tree and passes it to bind, which finds the player view by id and returns
 * the binding, or throws and names the missing id.
 */
package com.prilanor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.android.player.ExoPlayerView;

public final class AccountItemVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerView exoPlayer;

  private AccountItemVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoPlayerView exoPlayer) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below only if asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.account_item_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a break here can only mean exoPlayer is absent.
      id = R.id.exoPlayer;
      ExoPlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new AccountItemVideoBannerBinding((ConstraintLayout) rootView, exoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
