/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, with one field per
 * required child. Both inflate overloads lead into bind, which looks up each child by id and
 * either builds the holder or throws, so a returned instance never has a missing view.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_expression.R;

public final class ExpressionFragmentLeYuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivJx;

  @NonNull
  public final ImageView ivRm;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTj;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ExpressionFragmentLeYuanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivJx, @NonNull ImageView ivRm, @NonNull ImageView ivZx,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvTj) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivJx = ivJx;
    this.ivRm = ivRm;
    this.ivZx = ivZx;
    this.llSearch = llSearch;
    this.rvTj = rvTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionFragmentLeYuanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionFragmentLeYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root rather than the
    // parent for bind to search; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.expression_fragment_le_yuan, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionFragmentLeYuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view in this
    // order; if ad is found but iv_jx is not, the message names iv_jx and the remaining ids go
    // unchecked.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_jx;
      ImageView ivJx = ViewBindings.findChildViewById(rootView, id);
      if (ivJx == null) {
        break missingId;
      }

      id = R.id.iv_rm;
      ImageView ivRm = ViewBindings.findChildViewById(rootView, id);
      if (ivRm == null) {
        break missingId;
      }

      id = R.id.iv_zx;
      ImageView ivZx = ViewBindings.findChildViewById(rootView, id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_tj;
      RecyclerView rvTj = ViewBindings.findChildViewById(rootView, id);
      if (rvTj == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ExpressionFragmentLeYuanBinding((LinearLayout) rootView, ad, ivJx, ivRm, ivZx,
          llSearch, rvTj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
