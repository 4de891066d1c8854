/*
 * Holds typed references to the views of the fragment_huashu layout, whose root is a LinearLayout.
 * Both inflate overloads create the tree and pass it to bind. bind finds five children by ID in a
 * fixed order and throws on the first one it cannot find. getRoot then returns the root that bind
 * received.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

public final class FragmentHuashuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TitleBar ivTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so an instance is only built once bind has found every view.
   */
  private FragmentHuashuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull TitleBar ivTop,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuashuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuashuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_huashu, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuashuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If et_search
    // and rv are both absent, only et_search is reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      TitleBar ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentHuashuBinding((LinearLayout) rootView, ad, etSearch, ivSearch, ivTop, rv);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
