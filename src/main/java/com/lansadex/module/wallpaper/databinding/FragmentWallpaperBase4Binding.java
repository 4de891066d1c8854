/*
 * Binds the fragment_wallpaper_base4 layout: a ConstraintLayout root containing a
 * ShapeConstraintLayout, an ImageView, a RecyclerView, a TabLayout, two TextViews and a
 * ViewPager2, one final field each. Both inflate methods pass the inflated root to bind. bind
 * resolves the seven children by id, in a fixed sequence, and stops at the first one that is
 * missing. It builds an instance only when everything is present. The TabLayout and ViewPager2 are
 * exposed side by side, and whatever links them must be done by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWallpaperBase4Binding implements ViewBinding {
  /**
   * The root's real type must be ConstraintLayout, since bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field's type comes from the shape library. The view found at cl_hot must be that class or
   * a subclass of it.
   */
  @NonNull
  public final ShapeConstraintLayout clHot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvTj;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor is private, so every instance has come through bind's checks.
   */
  private FragmentWallpaperBase4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clHot, @NonNull ImageView ivBanner,
      @NonNull RecyclerView rvTj, @NonNull TabLayout tabLayout, @NonNull TextView tv1,
      @NonNull TextView tvJx, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clHot = clHot;
    this.ivBanner = ivBanner;
    this.rvTj = rvTj;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvJx = tvJx;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBase4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBase4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attachment is done by hand below.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_base4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBase4Binding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    // The order is cl_hot, iv_banner, rv_tj, tabLayout, tv1, tv_jx, viewpager. A null result
    // breaks out while id still holds the id that was searched for.
    missingId: {
      id = R.id.cl_hot;
      ShapeConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_tj;
      RecyclerView rvTj = ViewBindings.findChildViewById(rootView, id);
      if (rvTj == null) {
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

      id = R.id.tv_jx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found.
      return new FragmentWallpaperBase4Binding((ConstraintLayout) rootView, clHot, ivBanner, rvTj,
          tabLayout, tv1, tvJx, viewpager);
    }
    // For example, if cl_hot is missing, the block exits on its first lookup, and the message
    // names cl_hot even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
