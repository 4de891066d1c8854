/*
 * Holds typed references to a wallpaper item layout: a ConstraintLayout root with an image, a
 * ShapeLinearLayout and a TextView. Inflating builds the tree and passes its root to bind. bind
 * resolves item_img, ll1 and tv_download_number in that order. It creates the holder only once all
 * three are found; otherwise it throws a NullPointerException naming the first absent id.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module.wallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleWallpaperBase4ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final TextView tvDownloadNumber;

  private ModuleWallpaperBase4ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull ShapeLinearLayout ll1,
      @NonNull TextView tvDownloadNumber) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.ll1 = ll1;
    this.tvDownloadNumber = tvDownloadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperBase4ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperBase4ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done afterwards, so bind gets the
    // item root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_wallpaper_base4_item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperBase4ItemWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the failing child. If ll1
    // and tv_download_number are both absent, item_img is found, ll1 fails first, and the message
    // names ll1.
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_download_number;
      TextView tvDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a wrongly typed
      // root throws ClassCastException here instead.
      return new ModuleWallpaperBase4ItemWallpaperBinding((ConstraintLayout) rootView, itemImg, ll1,
          tvDownloadNumber);
    }
    // getResourceName gives a package:id/name string, so the message is readable even though the
    // layout used a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
