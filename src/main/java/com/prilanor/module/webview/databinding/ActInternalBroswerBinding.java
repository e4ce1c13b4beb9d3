/*
 * Wraps the act_internal_broswer layout, whose root FrameLayout is the only bound view, so getRoot
 * and fragContent refer to the same object. Callers either inflate the layout or bind a root that
 * is already inflated.
 */
package com.prilanor.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pixelplay.ai.R;

public final class ActInternalBroswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContent;

  private ActInternalBroswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContent) {
    this.rootView = rootView;
    this.fragContent = fragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInternalBroswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInternalBroswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_internal_broswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInternalBroswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view itself is the content container.
    FrameLayout frag_content = (FrameLayout) rootView;
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ActInternalBroswerBinding((FrameLayout) rootView, frag_content);
  }
}
