/*
 * Binds the list screen used for image grids and case lists: ad area, background container,
 * pull-to-refresh wrapper, list, title bar and refresh text. inflate builds the tree and passes it
 * to bind, optionally attaching it to the parent. bind finds the six children in a fixed order and
 * throws on the first one that is missing, so an incomplete layout never produces a partly filled
 * binding. SmartRefreshLayout comes from the refresh library.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_image, the list screen shared by the image grids and the case lists.
 */
public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * A container distinct from the root, which is held only in rootView.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefresh;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout llBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ad = ad;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params. Attaching happens afterwards, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // Order is ad, ll_bg, refresh_layout, rv, title_bar, tv_refresh. With both rv and tv_refresh
    // missing, the exception names rv, because id still holds R.id.rv at the break.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so a view with this ID but another class fails with a
      // ClassCastException at this assignment rather than a null result.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityImageBinding((LinearLayout) rootView, ad, llBg, refreshLayout, rv,
          titleBar, tvRefresh);
    }
    // Builds the message from the ID left over from the block above, which is always the first
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
