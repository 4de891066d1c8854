/*
 * Binds a layout whose root is a ConstraintLayout holding a TabLayout and a ViewPager2. bind finds
 * both by id, tlTitle first, and keeps them for the caller to link tabs to pages.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.module.wallpaper.R;

/**
 * Binds fragment_wallpaper_base1, the static categories as tabs over their pages.
 */
public final class FragmentWallpaperBase1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentWallpaperBase1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it after
    // inflating unattached.
    View root = inflater.inflate(R.layout.fragment_wallpaper_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBase1Binding bind(@NonNull View rootView) {
    int id;
    // tlTitle is looked up before vp2, so when both are missing the message names tlTitle.
    missingId: {
      id = R.id.tlTitle;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentWallpaperBase1Binding((ConstraintLayout) rootView, tlTitle, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
