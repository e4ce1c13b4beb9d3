/*
 * Binds the account_purchase_b_activity layout, whose root is a FrameLayout, and exposes eighteen
 * child views. These are a purchase button, a ViewPager2 with a LoopPageIndicator, a RecyclerView,
 * a NestedScrollView, intro, terms and tip text views, a plain View named line, and a BLView.
 * inflate builds the tree with the inflater never attaching it, optionally adds it to a parent,
 * and hands it to bind. bind resolves each child by id in a fixed sequence and constructs the
 * binding only when all are present, so every field of an instance is non-null; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.prilanor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pixelplay.ai.R;
import com.prilanor.module.account.ui.widget.LoopPageIndicator;
import com.prilanor.module.common.widget.ArrowAnimButton;
import com.prilanor.module.common.widget.FontTextView;
import com.noober.background.view.BLView;

public final class AccountPurchaseBActivityBinding implements ViewBinding {
  /**
   * Held as FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArrowAnimButton btnPurchase;

  @NonNull
  public final LoopPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed only as View, so bind accepts any view class for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 loopPage;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvIntro1;

  @NonNull
  public final AppCompatTextView tvIntro2;

  @NonNull
  public final AppCompatTextView tvIntro3;

  @NonNull
  public final AppCompatTextView tvIntro4;

  /**
   * FontTextView rather than AppCompatTextView: the element with id tvIntroTitle must be of this
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontTextView tvIntroTitle;

  @NonNull
  public final AppCompatTextView tvPayTerms;

  @NonNull
  public final AppCompatTextView tvPayTips;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewVipMask;

  /**
   * Private; its only caller is bind, after each of the eighteen lookups has returned non-null.
   */
  private AccountPurchaseBActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ArrowAnimButton btnPurchase, @NonNull LoopPageIndicator indicator,
      @NonNull AppCompatImageView ivClose, @NonNull View line, @NonNull ViewPager2 loopPage,
      @NonNull RecyclerView rvGoodsList, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvIntro1, @NonNull AppCompatTextView tvIntro2,
      @NonNull AppCompatTextView tvIntro3, @NonNull AppCompatTextView tvIntro4,
      @NonNull FontTextView tvIntroTitle, @NonNull AppCompatTextView tvPayTerms,
      @NonNull AppCompatTextView tvPayTips, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvTitle,
      @NonNull BLView viewVipMask) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.line = line;
    this.loopPage = loopPage;
    this.rvGoodsList = rvGoodsList;
    this.scrollView = scrollView;
    this.tvIntro1 = tvIntro1;
    this.tvIntro2 = tvIntro2;
    this.tvIntro3 = tvIntro3;
    this.tvIntro4 = tvIntro4;
    this.tvIntroTitle = tvIntroTitle;
    this.tvPayTerms = tvPayTerms;
    this.tvPayTips = tvPayTips;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.viewVipMask = viewVipMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPurchaseBActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPurchaseBActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params and attaching is
    // done explicitly below. An attachToParent of true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_purchase_b_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPurchaseBActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned right before each lookup, so when a break leaves this block it holds the id
    // of the first view not found. Lookups run from btnPurchase, indicator, ivClose and line on to
    // viewVipMask, so a layout missing both tvPrivacy and tvTerms reports tvPrivacy.
    missingId: {
      id = R.id.btnPurchase;
      ArrowAnimButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.indicator;
      LoopPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Because the declared type is View, this lookup cannot fail by type, only by absence.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loopPage;
      ViewPager2 loopPage = ViewBindings.findChildViewById(rootView, id);
      if (loopPage == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvIntro1;
      AppCompatTextView tvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = R.id.tvIntro2;
      AppCompatTextView tvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro2 == null) {
        break missingId;
      }

      id = R.id.tvIntro3;
      AppCompatTextView tvIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro3 == null) {
        break missingId;
      }

      id = R.id.tvIntro4;
      AppCompatTextView tvIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro4 == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      FontTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvPayTerms;
      AppCompatTextView tvPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTerms == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      AppCompatTextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewVipMask;
      BLView viewVipMask = ViewBindings.findChildViewById(rootView, id);
      if (viewVipMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child was found.
      return new AccountPurchaseBActivityBinding((FrameLayout) rootView, btnPurchase, indicator,
          ivClose, line, loopPage, rvGoodsList, scrollView, tvIntro1, tvIntro2, tvIntro3, tvIntro4,
          tvIntroTitle, tvPayTerms, tvPayTips, tvPrivacy, tvTerms, tvTitle, viewVipMask);
    }
    // Reached only by a break; getResourceName turns the remaining id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
