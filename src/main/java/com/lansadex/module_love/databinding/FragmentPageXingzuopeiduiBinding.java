/*
 * Holds typed references to the views of the fragment_page_xingzuopeidui layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind looks up ten
 * children by ID in a fixed order and throws an exception naming the first one that is absent.
 * getRoot returns the root that bind received.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

public final class FragmentPageXingzuopeiduiBinding implements ViewBinding {
  /**
   * The layout root is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNan;

  @NonNull
  public final ImageView ivNv;

  @NonNull
  public final ShapeTextView start;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  /**
   * Private, so instances come only from bind after all ten lookups have returned non-null views.
   */
  private FragmentPageXingzuopeiduiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull TextView date, @NonNull ImageView iv1,
      @NonNull ImageView ivBg, @NonNull ImageView ivNan, @NonNull ImageView ivNv,
      @NonNull ShapeTextView start, @NonNull TitleBar titleBar, @NonNull TextView tvNan,
      @NonNull TextView tvNv) {
    this.rootView = rootView;
    this.ad = ad;
    this.date = date;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivNan = ivNan;
    this.ivNv = ivNv;
    this.start = start;
    this.titleBar = titleBar;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageXingzuopeiduiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageXingzuopeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent. Passing parent
    // still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_page_xingzuopeidui, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageXingzuopeiduiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed. For
    // example, with iv_nan missing, the lookups of ad, date, iv1 and iv_bg succeed, and the
    // message then names iv_nan.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_nan;
      ImageView ivNan = ViewBindings.findChildViewById(rootView, id);
      if (ivNan == null) {
        break missingId;
      }

      id = R.id.iv_nv;
      ImageView ivNv = ViewBindings.findChildViewById(rootView, id);
      if (ivNv == null) {
        break missingId;
      }

      id = R.id.start;
      ShapeTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every child was found.
      return new FragmentPageXingzuopeiduiBinding((ConstraintLayout) rootView, ad, date, iv1, ivBg,
          ivNan, ivNv, start, titleBar, tvNan, tvNv);
    }
    // Resolves the failed ID to its resource name so the exception says which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
