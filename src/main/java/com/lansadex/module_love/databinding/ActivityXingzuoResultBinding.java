/*
 * Inflates or wraps the result-screen layout and keeps direct references to its root and eleven
 * child views, so callers need not look them up again. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves each required child by id in a fixed order and calls the
 * private constructor only when all of them are found. bind can also be called on its own for a
 * tree that is already inflated. The instance holds no state beyond these references, and all of
 * them are fixed when it is built.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

public final class ActivityXingzuoResultBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout, so
   * no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiQingZhiShu;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView hunYingZhiShu;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView qinQingZhiShu;

  @NonNull
  public final TextView result;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView xingZuo1;

  @NonNull
  public final TextView xingZuo2;

  @NonNull
  public final TextView youQingZhiShu;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityXingzuoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiQingZhiShu, @NonNull ImageView avatar1, @NonNull ImageView avatar2,
      @NonNull TextView hunYingZhiShu, @NonNull ImageView imageView,
      @NonNull TextView qinQingZhiShu, @NonNull TextView result, @NonNull TitleBar titleBar,
      @NonNull TextView xingZuo1, @NonNull TextView xingZuo2, @NonNull TextView youQingZhiShu) {
    this.rootView = rootView;
    this.aiQingZhiShu = aiQingZhiShu;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.hunYingZhiShu = hunYingZhiShu;
    this.imageView = imageView;
    this.qinQingZhiShu = qinQingZhiShu;
    this.result = result;
    this.titleBar = titleBar;
    this.xingZuo1 = xingZuo1;
    this.xingZuo2 = xingZuo2;
    this.youQingZhiShu = youQingZhiShu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached; the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static ActivityXingzuoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityXingzuoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the returned view is the inflated root even when
    // attaching; with true, inflate would return the parent and bind would search the wrong tree.
    // A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_xingzuo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityXingzuoResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id that failed, which skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.ai_qing_zhi_shu;
      // The search covers the views below rootView, not rootView itself. The result type is
      // inferred from the variable, so a view with this id but another class fails here with
      // ClassCastException.
      TextView aiQingZhiShu = ViewBindings.findChildViewById(rootView, id);
      if (aiQingZhiShu == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.hun_ying_zhi_shu;
      TextView hunYingZhiShu = ViewBindings.findChildViewById(rootView, id);
      if (hunYingZhiShu == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qin_qing_zhi_shu;
      TextView qinQingZhiShu = ViewBindings.findChildViewById(rootView, id);
      if (qinQingZhiShu == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The TitleBar from lib_base is checked the same way as the platform views.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.xing_zuo1;
      TextView xingZuo1 = ViewBindings.findChildViewById(rootView, id);
      if (xingZuo1 == null) {
        break missingId;
      }

      id = R.id.xing_zuo2;
      TextView xingZuo2 = ViewBindings.findChildViewById(rootView, id);
      if (xingZuo2 == null) {
        break missingId;
      }

      id = R.id.you_qing_zhi_shu;
      TextView youQingZhiShu = ViewBindings.findChildViewById(rootView, id);
      if (youQingZhiShu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityXingzuoResultBinding((ConstraintLayout) rootView, aiQingZhiShu, avatar1,
          avatar2, hunYingZhiShu, imageView, qinQingZhiShu, result, titleBar, xingZuo1, xingZuo2,
          youQingZhiShu);
    }
    // Example: if only avatar2 is absent, the first two lookups succeed and the third breaks, so
    // id still names avatar2 and the message ends with its full resource name, such as
    // package:id/avatar2. If several views are absent, only the earliest in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
