/*
 * Binds the search screen, whose search box, result panel and options panel are separate included
 * layouts, each wrapped in its own nested binding. inflate creates the tree and passes it to bind,
 * optionally attaching it to the parent. bind finds ad, options_layout, result_layout,
 * search_layout and tb in that order. Each include is bound as soon as it is found, so a missing
 * view inside an include throws before the later outer IDs are checked.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

/**
 * Binds activity_search; its search box, result panel and options panel are included layouts.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * A nested binding; its views come from the included layout, not from direct lookups here.
   */
  @NonNull
  public final LayoutSearchOptionsBinding optionsLayout;

  @NonNull
  public final LayoutSearchResultBinding resultLayout;

  @NonNull
  public final LayoutSearchBinding searchLayout;

  /**
   * Stored as tb because the layout ID is tb, unlike the title_bar ID in the other screens.
   */
  @NonNull
  public final TitleBar tb;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LayoutSearchOptionsBinding optionsLayout,
      @NonNull LayoutSearchResultBinding resultLayout, @NonNull LayoutSearchBinding searchLayout,
      @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.ad = ad;
    this.optionsLayout = optionsLayout;
    this.resultLayout = resultLayout;
    this.searchLayout = searchLayout;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // If result_layout is missing, the block exits with id equal to R.id.result_layout.
    // options_layout has already been found and bound by then, and is discarded with the
    // exception.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.options_layout;
      View optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately and may throw with the name of one of its own children
      // instead of an outer ID.
      LayoutSearchOptionsBinding binding_optionsLayout = LayoutSearchOptionsBinding.bind(optionsLayout);

      id = R.id.result_layout;
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      LayoutSearchResultBinding binding_resultLayout = LayoutSearchResultBinding.bind(resultLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The three nested bindings are passed in, not their raw views. The root must be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, ad, binding_optionsLayout,
          binding_resultLayout, binding_searchLayout, tb);
    }
    // Only outer IDs reach here; failures inside the includes are thrown by their own bind
    // methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
