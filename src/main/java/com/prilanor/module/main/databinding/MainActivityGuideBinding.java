/*
 * Binds the root of main_activity_guide and six custom child views into final fields: two button
 * views, one page item and three text items. inflate creates the tree and passes it to bind, which
 * resolves btnNext, btnUse, pageItem and textItem1 to textItem3 in that order and throws naming
 * the first missing id. Only after all six are found does it cast the root and build the holder.
 */
package com.prilanor.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.module.main.ui.guide.GuideItemView;
import com.prilanor.module.main.ui.guide.GuideTextItemView;
import com.prilanor.module.main.widget.GuideButtonView;
import com.prilanor.module.main.widget.GuideCornerButtonView;

public final class MainActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuideButtonView btnNext;

  @NonNull
  public final GuideCornerButtonView btnUse;

  @NonNull
  public final GuideItemView pageItem;

  /**
   * The three text items share one type and differ only by id, so code must reach each one through
   * its own field.
   */
  @NonNull
  public final GuideTextItemView textItem1;

  @NonNull
  public final GuideTextItemView textItem2;

  @NonNull
  public final GuideTextItemView textItem3;

  private MainActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideButtonView btnNext, @NonNull GuideCornerButtonView btnUse,
      @NonNull GuideItemView pageItem, @NonNull GuideTextItemView textItem1,
      @NonNull GuideTextItemView textItem2, @NonNull GuideTextItemView textItem3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUse = btnUse;
    this.pageItem = pageItem;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is detached and lacks parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand only when asked. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The assignment fixes the type, so a layout entry of a different class throws
      // ClassCastException here instead of reaching the null check.
      GuideButtonView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUse;
      GuideCornerButtonView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.pageItem;
      GuideItemView pageItem = ViewBindings.findChildViewById(rootView, id);
      if (pageItem == null) {
        break missingId;
      }

      id = R.id.textItem1;
      GuideTextItemView textItem1 = ViewBindings.findChildViewById(rootView, id);
      if (textItem1 == null) {
        break missingId;
      }

      id = R.id.textItem2;
      GuideTextItemView textItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      id = R.id.textItem3;
      GuideTextItemView textItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textItem3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a ConstraintLayout
      // or this cast throws.
      return new MainActivityGuideBinding((ConstraintLayout) rootView, btnNext, btnUse, pageItem,
          textItem1, textItem2, textItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
