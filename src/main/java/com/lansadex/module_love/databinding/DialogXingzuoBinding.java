/*
 * Inflates or wraps a dialog layout whose root is a ShapeConstraintLayout, and keeps references to
 * two ShapeTextViews and two OptionWheelLayouts from the wheel picker library. The inflate
 * overloads build the tree and delegate to bind, which checks each child in a fixed order. An
 * instance exists only when all four children are present.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_love.R;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class DialogXingzuoBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot gives callers the shape layout without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView ok;

  @NonNull
  public final OptionWheelLayout wheel1;

  @NonNull
  public final OptionWheelLayout wheel2;

  private DialogXingzuoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView ok, @NonNull OptionWheelLayout wheel1,
      @NonNull OptionWheelLayout wheel2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.dialog_xingzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeConstraintLayout; a plain ConstraintLayout root fails the cast at
   * construction.
   */
  @NonNull
  public static DialogXingzuoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel;
      // Searches only below rootView; a view with this id but another class fails with
      // ClassCastException here.
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ShapeTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.wheel1;
      // The wheel picker views are checked the same way as the platform views.
      OptionWheelLayout wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      OptionWheelLayout wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new DialogXingzuoBinding((ShapeConstraintLayout) rootView, cancel, ok, wheel1,
          wheel2);
    }
    // Example: if cancel and ok are found but wheel1 is not, id is still the wheel1 id, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
