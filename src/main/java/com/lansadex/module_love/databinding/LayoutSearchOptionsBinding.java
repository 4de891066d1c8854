/*
 * Exposes the search options panel's views: the history block, its clear icon, and two
 * RecyclerViews for history and hot terms. inflate only builds and optionally attaches the tree.
 * bind does the lookups in a fixed order and either returns a binding holding all four views, or
 * throws a NullPointerException with the resource name of the first absent id. Callers never get a
 * partial binding.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

/**
 * Binds layout_search_options, the search history and the hot search terms.
 */
public final class LayoutSearchOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * The lookup starts at the root's children and searches their subtrees, so this icon is found
   * wherever it sits under the root.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  private LayoutSearchOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearchHistory) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.ivClear = ivClear;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the view is left to the check below,
    // so inflate always returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, with cl_history and
      // iv_clear both absent, the message names cl_history.
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of layout_search_options; any other root
      // throws ClassCastException here.
      return new LayoutSearchOptionsBinding((LinearLayout) rootView, clHistory, ivClear,
          rvHotSearch, rvSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
