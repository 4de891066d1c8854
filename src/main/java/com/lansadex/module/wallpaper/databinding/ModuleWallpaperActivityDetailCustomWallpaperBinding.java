/*
 * Gives typed access to the views of the module_wallpaper_activity_detail_custom_wallpaper screen:
 * an ad FrameLayout, two ImageViews, a NestedScrollView and two TextViews, plus the root exposed a
 * second time as main. Both inflate overloads end in bind. bind looks up six ids in declaration
 * order and throws on the first one that is missing. It takes main straight from the root with a
 * cast instead of a lookup.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperActivityDetailCustomWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ModuleWallpaperActivityDetailCustomWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView img, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    // rootView and main hold the same ConstraintLayout instance, because bind passes the root for
    // both.
    this.rootView = rootView;
    this.ad = ad;
    this.img = img;
    this.ivBack = ivBack;
    this.main = main;
    this.scrollView = scrollView;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperActivityDetailCustomWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperActivityDetailCustomWallpaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, the view
    // is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.module_wallpaper_activity_detail_custom_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperActivityDetailCustomWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad is checked first, so if several views are missing, the message names the earliest one
      // in this order: ad, img, iv_back, scrollView, tv_delete, tv_save.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root view itself. findChildViewById searches the root's descendants and not
      // the root, so a cast is used here. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is not set for main, so a failure at scrollView still reports scrollView and not the
      // previous iv_back.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // tv_save is the last required lookup; once it succeeds, every field of the binding is
      // non-null.
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ModuleWallpaperActivityDetailCustomWallpaperBinding((ConstraintLayout) rootView, ad,
          img, ivBack, main, scrollView, tvDelete, tvSave);
    }
    // The throw is reached only through a break, and each break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
