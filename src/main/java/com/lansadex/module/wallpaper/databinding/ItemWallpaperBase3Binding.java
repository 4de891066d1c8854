/*
 * Gives typed access to the item_wallpaper_base3 layout: a ConstraintLayout root with a
 * ShapeableImageView and a ShapeTextView from the allen shape library. inflate builds the tree and
 * hands it to bind. bind resolves both children in a fixed order and throws on the first one that
 * is missing.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module.wallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWallpaperBase3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final ShapeTextView tvDownloadNumber;

  private ItemWallpaperBase3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull ShapeTextView tvDownloadNumber) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvDownloadNumber = tvDownloadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means layout params come from parent. Attachment then
    // depends only on the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_wallpaper_base3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBase3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_img is checked first, so when both views are missing the message names item_img.
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // id is overwritten only after item_img succeeded, so a failure here reports
      // tv_download_number.
      id = R.id.tv_download_number;
      ShapeTextView tvDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumber == null) {
        break missingId;
      }

      // The view found at tv_download_number must really be a ShapeTextView, because the generic
      // lookup assigns it to that type and a mismatch throws ClassCastException.
      return new ItemWallpaperBase3Binding((ConstraintLayout) rootView, itemImg, tvDownloadNumber);
    }
    // The throw path is reachable only through a break, and id is always assigned before each
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
