/*
 * Binds the views of the account_dialog_pay_cn layout, whose root is a BLConstraintLayout: two
 * ArrowAnimButton buttons, three image views, a NumTextView price and five text views. inflate
 * creates the tree without letting the inflater attach it, optionally adds it to a parent, then
 * delegates to bind. bind resolves all eleven children by id in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws NullPointerException naming the first
 * missing id. Since bind is the sole path to the private constructor, code holding an instance can
 * use every field without null checks.
 */
package com.prilanor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixelplay.ai.R;
import com.prilanor.module.common.widget.ArrowAnimButton;
import com.prilanor.module.common.widget.NumTextView;
import com.noober.background.view.BLConstraintLayout;

public final class AccountDialogPayCnBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout so getRoot can return that type; bind enforces it with a cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ArrowAnimButton btnAli;

  @NonNull
  public final ArrowAnimButton btnWechat;

  @NonNull
  public final AppCompatImageView ivAli;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatTextView tvAli;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  /**
   * Uses NumTextView rather than AppCompatTextView, and bind assigns the lookup to this exact
   * type, so the element with id tvPrice must be a NumTextView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NumTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  private AccountDialogPayCnBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ArrowAnimButton btnAli, @NonNull ArrowAnimButton btnWechat,
      @NonNull AppCompatImageView ivAli, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWechat, @NonNull AppCompatTextView tvAli,
      @NonNull AppCompatTextView tvGoodsName, @NonNull NumTextView tvPrice,
      @NonNull AppCompatTextView tvPriceSymbol, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.btnAli = btnAli;
    this.btnWechat = btnWechat;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.tvAli = tvAli;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogPayCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that want a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogPayCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is decided here and not by the inflater; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.account_dialog_pay_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogPayCnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // assigned just before each lookup, it still holds the id that was not found; a layout that
    // has btnAli, btnWechat and ivAli but lacks ivClose reports ivClose.
    missingId: {
      id = R.id.btnAli;
      ArrowAnimButton btnAli = ViewBindings.findChildViewById(rootView, id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      ArrowAnimButton btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.ivAli;
      AppCompatImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tvAli;
      AppCompatTextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      NumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a BLConstraintLayout.
      return new AccountDialogPayCnBinding((BLConstraintLayout) rootView, btnAli, btnWechat, ivAli,
          ivClose, ivWechat, tvAli, tvGoodsName, tvPrice, tvPriceSymbol, tvTitle, tvWechat);
    }
    // getResourceName expands the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
