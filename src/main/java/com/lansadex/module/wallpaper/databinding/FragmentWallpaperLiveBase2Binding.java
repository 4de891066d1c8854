/*
 * Binds the fragment_wallpaper_live_base2 layout: a ConstraintLayout root with two ImageViews, a
 * TabLayout, two TextViews and a ViewPager2, each in a final field. It uses the same child ids, in
 * the same lookup order, as the Base2 binding, but inflates a different layout resource. Both
 * inflate methods send the new root to bind. bind finds the six children once and either returns a
 * full object or throws, naming the first id it did not find.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.module.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWallpaperLiveBase2Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor is private, so only bind creates instances, and only with views it has already
   * located.
   */
  private FragmentWallpaperLiveBase2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tvMore, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperLiveBase2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. Nothing is attached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperLiveBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields matching layout params, while attachment happens below only on
    // request. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_live_base2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperLiveBase2Binding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    // The lookup order is iv_title, iv_top, tabLayout, tv1, tv_more, viewpager. Because id is
    // assigned before each search, a break leaves it on the missing view.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only when all six views were found.
      return new FragmentWallpaperLiveBase2Binding((ConstraintLayout) rootView, ivTitle, ivTop,
          tabLayout, tv1, tvMore, viewpager);
    }
    // For example, if iv_top is missing, id is R.id.iv_top, and the message is "Missing required
    // view with ID: " plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
