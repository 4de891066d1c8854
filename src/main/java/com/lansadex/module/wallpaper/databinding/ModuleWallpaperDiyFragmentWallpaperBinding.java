/*
 * Holds typed references to the module_wallpaper_diy_fragment_wallpaper layout: a ConstraintLayout
 * root with two images, a RecyclerView and two TextViews. Inflating builds the tree and passes its
 * root to bind. bind checks the five ids in the order iv_title, iv_top, rv_diy, tv1, tv_more. It
 * creates the holder only once all five are present, and otherwise throws a NullPointerException
 * naming the first one it could not find. The fields are final and refer to views in that single
 * tree.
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

import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperDiyFragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvDiy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so holders come only from bind, after it has confirmed that each view exists.
   */
  private ModuleWallpaperDiyFragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTop, @NonNull RecyclerView rvDiy,
      @NonNull TextView tv1, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.rvDiy = rvDiy;
    this.tv1 = tv1;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyFragmentWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyFragmentWallpaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching disabled so the fragment layout's own root comes back. The parent
    // still shapes its layout params, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_wallpaper_diy_fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyFragmentWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a null lookup breaks to the error path with id set to that child. For
    // example, with only tv1 and tv_more missing, the first three lookups pass and the message
    // names tv1.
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

      id = R.id.rv_diy;
      RecyclerView rvDiy = ViewBindings.findChildViewById(rootView, id);
      if (rvDiy == null) {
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

      // The cast is reached only after all five lookups succeed, so a root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new ModuleWallpaperDiyFragmentWallpaperBinding((ConstraintLayout) rootView, ivTitle,
          ivTop, rvDiy, tv1, tvMore);
    }
    // The resource name, in package:id/name form, makes the failing child easy to identify in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
