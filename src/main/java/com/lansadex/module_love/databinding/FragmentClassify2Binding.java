/*
 * Inflates or wraps a fragment layout with a ConstraintLayout root and keeps references to an
 * ImageView, a RecyclerView and a TabLayout. Both inflate overloads delegate to bind. bind checks
 * the three children in a fixed order and throws, naming the first id it cannot find.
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

import com.lansadex.module_love.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClassify2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tlTitle;

  /**
   * Private; bind is the only caller, after all three views are found.
   */
  private FragmentClassify2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rv, @NonNull TabLayout tlTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs; with true, inflate
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_classify2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassify2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_title;
      // Searches only below rootView; a view with this id but another class fails with
      // ClassCastException.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      // The TabLayout from the Material library is checked like the other children.
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new FragmentClassify2Binding((ConstraintLayout) rootView, ivTitle, rv, tlTitle);
    }
    // Example: if iv_title and rv are found but tlTitle is not, id still holds tlTitle and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
