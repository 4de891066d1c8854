/*
 * Binds the love_item_classify layout, a ConstraintLayout root holding a ShapeTextView, two
 * TextViews and an ImageView, to typed fields. Inflation through either inflate method ends in
 * bind, which finds the four children by id in turn and builds the object only when all four
 * exist; otherwise it throws a NullPointerException carrying the first absent view's resource
 * name.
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

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_love.R;

public final class LoveItemClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView, so the lookup in bind casts to that class and a plain TextView under
   * item_classify would throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView itemClassify;

  @NonNull
  public final TextView itemTimes;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivImg;

  private LoveItemClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView itemClassify, @NonNull TextView itemTimes, @NonNull TextView itemTitle,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.itemClassify = itemClassify;
    this.itemTimes = itemTimes;
    this.itemTitle = itemTitle;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and gets no container layout params.
   */
  @NonNull
  public static LoveItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveItemClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is item_classify, item_times, item_title, iv_img; id is reassigned just before each
    // search, so if item_times is missing the message names item_times even though item_classify
    // was found.
    missingId: {
      id = R.id.item_classify;
      ShapeTextView itemClassify = ViewBindings.findChildViewById(rootView, id);
      if (itemClassify == null) {
        break missingId;
      }

      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoveItemClassifyBinding((ConstraintLayout) rootView, itemClassify, itemTimes,
          itemTitle, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
