/*
 * Gives typed access to the views of the activity_damaoxian layout as final public fields. Callers
 * either inflate through one of the two inflate methods or wrap an existing view with bind. Every
 * path ends in bind, which looks up all seven required children and builds the instance only if
 * each one is present.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_luck.R;

public final class ActivityDamaoxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView result;

  @NonNull
  public final ShapeLinearLayout resultLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView start;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDamaoxianBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull CardView cv, @NonNull TextView result, @NonNull ShapeLinearLayout resultLayout,
      @NonNull RecyclerView rv, @NonNull ShapeTextView start, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.cv = cv;
    this.result = result;
    this.resultLayout = resultLayout;
    this.rv = rv;
    this.start = start;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityDamaoxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamaoxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root even when a parent is given;
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_damaoxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDamaoxianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id the error names when several are missing. With both result and
    // rv absent, the break at result fires first, so the message names result.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ShapeLinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The cast to ConstraintLayout is not checked until here, so a root of another class throws
      // ClassCastException.
      return new ActivityDamaoxianBinding((ConstraintLayout) rootView, ad, cv, result, resultLayout,
          rv, start, titleBar);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so the message ends in :id/result when result is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
