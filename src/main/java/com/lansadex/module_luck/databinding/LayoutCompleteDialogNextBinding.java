/*
 * Binds the layout_complete_dialog_next layout: a ConstraintLayout root holding a ShapeButton, an
 * ImageView, a ShapeConstraintLayout and a ShapeTextView from the shape widget library. inflate
 * creates the view tree and passes it to bind. bind finds the four children in the order btn,
 * ivTitle, shapeConstraintLayout, stTitle. The first one not found ends the search and becomes the
 * id named in the thrown NullPointerException; the binding is constructed only when all four
 * exist.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_luck.R;

public final class LayoutCompleteDialogNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btn;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeTextView stTitle;

  private LayoutCompleteDialogNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btn, @NonNull ImageView ivTitle,
      @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ShapeTextView stTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivTitle = ivTitle;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach decision is made by the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_complete_dialog_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.btn;
      ShapeButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of being treated as missing.
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.stTitle;
      ShapeTextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCompleteDialogNextBinding((ConstraintLayout) rootView, btn, ivTitle,
          shapeConstraintLayout, stTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
