/*
 * Gives typed access to the item_wallpaper_base1 layout: a ConstraintLayout root with a
 * ShapeableImageView and a TextView. inflate creates the view tree, attaches it only when asked,
 * and hands it to bind. bind resolves the two children in a fixed order and throws on the first
 * one it cannot find.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWallpaperBase1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  @NonNull
  public final TextView tvDownloadNumber;

  private ItemWallpaperBase1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivWallpaper, @NonNull TextView tvDownloadNumber) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.tvDownloadNumber = tvDownloadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBase1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, and id always holds the id currently being resolved. For
      // example, if iv_wallpaper is found but tv_download_number is absent, the break happens with
      // id set to tv_download_number.
      id = R.id.iv_wallpaper;
      ShapeableImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_download_number;
      TextView tvDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumber == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; this is reached only after both children
      // have been found.
      return new ItemWallpaperBase1Binding((ConstraintLayout) rootView, ivWallpaper,
          tvDownloadNumber);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
