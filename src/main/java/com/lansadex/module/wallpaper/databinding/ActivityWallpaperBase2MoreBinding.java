/*
 * Binds a layout whose LinearLayout root holds an ad FrameLayout, a TabLayout, a TitleBar and a
 * ViewPager2. inflate inflates detached and adds the root to the parent only when attachToParent
 * is set; bind then finds all four children by id and fails on the first one missing.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module.wallpaper.R;

/**
 * Binds activity_wallpaper_base2_more: title bar, tabs, their pages and the ad slot.
 */
public final class ActivityWallpaperBase2MoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityWallpaperBase2MoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ad = ad;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBase2MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBase2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_base2_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBase2MoreBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id naming that view, for the message below.
    missingId: {
      // Lookups run in the order ad, tabLayout, title_bar, viewpager; if several are missing, the
      // error names the earliest in this order.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only once all four lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityWallpaperBase2MoreBinding((LinearLayout) rootView, ad, tabLayout, titleBar,
          viewpager);
    }
    // The resource name, in package:id/entry form, makes the exception show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
