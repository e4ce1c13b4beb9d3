/*
 * Binds the frag_web_view layout, a RelativeLayout root holding a DragRefreshWebView together with
 * a ProgressBar, ActionTitleBar, StateView, LocalLoadingView, KeyboardLayout, a meta TextView and
 * two container layouts. inflate creates the tree and hands its root to bind, which resolves nine
 * children by id before any binding is built. A binding object therefore exists only when every
 * one of those views was found, and its final fields keep those references for the life of the
 * binding.
 */
package com.prilanor.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.android.view.core.container.KeyboardLayout;
import com.prilanor.android.webview.DragRefreshWebView;
import com.prilanor.module.basic.widget.LocalLoadingView;
import com.prilanor.module.basic.widget.StateView;
import com.prilanor.module.webview.widget.ActionTitleBar;

public final class FragWebViewBinding implements ViewBinding {
  /**
   * This field is cast from the bound root, so the layout's top-level element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final LocalLoadingView reloading;

  @NonNull
  public final KeyboardLayout softKeyboardLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final ActionTitleBar titleBar;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final RelativeLayout vgStates;

  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final DragRefreshWebView webView;

  private FragWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadProgressBar, @NonNull LocalLoadingView reloading,
      @NonNull KeyboardLayout softKeyboardLayout, @NonNull StateView stateView,
      @NonNull ActionTitleBar titleBar, @NonNull TextView tvMeta, @NonNull RelativeLayout vgStates,
      @NonNull FrameLayout videoFullView, @NonNull DragRefreshWebView webView) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.reloading = reloading;
    this.softKeyboardLayout = softKeyboardLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvMeta = tvMeta;
    this.vgStates = vgStates;
    this.videoFullView = videoFullView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.frag_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so inflate and bind fail the same way on a malformed layout.
    return bind(root);
  }

  @NonNull
  public static FragWebViewBinding bind(@NonNull View rootView) {
    // viewId holds the id of the first missing view when the block is left early.
    int viewId;
    // Nine lookups run in declaration order, and the first null ends the search. For example, with
    // state_view and web_view both absent, the exception names only state_view, because web_view
    // is never searched.
    missingId: {
      viewId = R.id.load_progress_bar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, viewId);
      if (loadProgressBar == null) {
        break missingId;
      }

      viewId = R.id.reloading;
      LocalLoadingView reloading = ViewBindings.findChildViewById(rootView, viewId);
      if (reloading == null) {
        break missingId;
      }

      viewId = R.id.softKeyboardLayout;
      KeyboardLayout softKeyboardLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (softKeyboardLayout == null) {
        break missingId;
      }

      viewId = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, viewId);
      if (stateView == null) {
        break missingId;
      }

      viewId = R.id.title_bar;
      ActionTitleBar titleBar = ViewBindings.findChildViewById(rootView, viewId);
      if (titleBar == null) {
        break missingId;
      }

      viewId = R.id.tv_meta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, viewId);
      if (tvMeta == null) {
        break missingId;
      }

      viewId = R.id.vg_states;
      RelativeLayout vgStates = ViewBindings.findChildViewById(rootView, viewId);
      if (vgStates == null) {
        break missingId;
      }

      // Lookups use the layout's own ids, such as video_fullView, which differ in style from the
      // field names the binding exposes.
      viewId = R.id.video_fullView;
      FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, viewId);
      if (videoFullView == null) {
        break missingId;
      }

      viewId = R.id.web_view;
      DragRefreshWebView webView = ViewBindings.findChildViewById(rootView, viewId);
      if (webView == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields.
      return new FragWebViewBinding((RelativeLayout) rootView, loadProgressBar, reloading,
          softKeyboardLayout, stateView, titleBar, tvMeta, vgStates, videoFullView, webView);
    }
    // This line is reached only by a break, so viewId holds the id that failed. getResourceName
    // gives its package-qualified name for the message; an unknown id would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
