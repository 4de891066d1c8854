/*
 * Inflates or wraps a dialog layout and keeps references to its ConstraintLayout root and four
 * children. inflate builds the tree detached, optionally adds it to a parent, and then passes it
 * to bind. bind checks each child in a fixed order and creates the instance only when all four
 * exist; otherwise it throws, naming the first missing id.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_love.R;

public final class DialogXingzuo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ShapeLinearLayout linearLayout;

  @NonNull
  public final ShapeTextView ok;

  @NonNull
  public final RecyclerView rv;

  private DialogXingzuo2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ShapeLinearLayout linearLayout, @NonNull ShapeTextView ok,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.linearLayout = linearLayout;
    this.ok = ok;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXingzuo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXingzuo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; with true, inflate would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_xingzuo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other root type throws ClassCastException at
   * construction.
   */
  @NonNull
  public static DialogXingzuo2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_1;
      // Searches only below rootView; a view with this id but another class fails with
      // ClassCastException at the assignment.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ShapeLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      ShapeTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new DialogXingzuo2Binding((ConstraintLayout) rootView, iv1, linearLayout, ok, rv);
    }
    // id still holds the lookup that failed. For example, if iv_1 and linearLayout are found but
    // the view with id ok is not, the message ends with the resource name of ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
