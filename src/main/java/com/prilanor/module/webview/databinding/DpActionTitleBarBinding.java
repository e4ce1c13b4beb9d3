/*
 * Binds the dp_action_title_bar layout, which is inflated straight into a parent supplied by the
 * caller rather than into a root of its own. Because of that, inflate requires a parent and passes
 * the parent itself to bind, so getRoot returns that parent and the seven bound children are found
 * beneath it. bind checks both containers, the four text views and view_title_bar_driver_line in a
 * fixed order and throws on the first one that is absent.
 */
package com.prilanor.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;

public final class DpActionTitleBarBinding implements ViewBinding {
  /**
   * The root is typed as View with no cast, since it may be any view that holds the title bar
   * children, such as the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCenterContainer;

  @NonNull
  public final LinearLayout flRightContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDebugUrl;

  @NonNull
  public final View viewTitleBarDriverLine;

  private DpActionTitleBarBinding(@NonNull View rootView, @NonNull FrameLayout flCenterContainer,
      @NonNull LinearLayout flRightContainer, @NonNull TextView tvBack,
      @NonNull TextView tvOptions, @NonNull TextView tvTitle, @NonNull TextView tvTitleDebugUrl,
      @NonNull View viewTitleBarDriverLine) {
    this.rootView = rootView;
    this.flCenterContainer = flCenterContainer;
    this.flRightContainer = flRightContainer;
    this.tvBack = tvBack;
    this.tvOptions = tvOptions;
    this.tvTitle = tvTitle;
    this.tvTitleDebugUrl = tvTitleDebugUrl;
    this.viewTitleBarDriverLine = viewTitleBarDriverLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DpActionTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here, because the inflated children need a parent to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so nothing needs to be
    // added afterwards. Its return value is unused because the binding is built from parent.
    inflater.inflate(R.layout.dp_action_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static DpActionTitleBarBinding bind(@NonNull View rootView) {
    // viewId holds the id of the first missing view when the block is left early.
    int viewId;
    // If, for example, tv_back is absent, both containers are found, viewId becomes R.id.tv_back,
    // the block breaks, and the message carries that id's resource name.
    missingId: {
      viewId = R.id.fl_center_container;
      FrameLayout flCenterContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (flCenterContainer == null) {
        break missingId;
      }

      viewId = R.id.fl_right_container;
      LinearLayout flRightContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (flRightContainer == null) {
        break missingId;
      }

      viewId = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, viewId);
      if (tvBack == null) {
        break missingId;
      }

      viewId = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, viewId);
      if (tvOptions == null) {
        break missingId;
      }

      viewId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitle == null) {
        break missingId;
      }

      viewId = R.id.tv_title_debug_url;
      TextView tvTitleDebugUrl = ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitleDebugUrl == null) {
        break missingId;
      }

      viewId = R.id.view_title_bar_driver_line;
      View viewTitleBarDriverLine = ViewBindings.findChildViewById(rootView, viewId);
      if (viewTitleBarDriverLine == null) {
        break missingId;
      }

      return new DpActionTitleBarBinding(rootView, flCenterContainer, flRightContainer, tvBack,
          tvOptions, tvTitle, tvTitleDebugUrl, viewTitleBarDriverLine);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
