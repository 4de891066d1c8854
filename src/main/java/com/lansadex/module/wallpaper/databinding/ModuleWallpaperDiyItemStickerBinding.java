/*
 * Wraps one sticker item view for reuse in a list or grid. inflate builds the layout, and bind
 * finds the single image child and pairs it with the root.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;

/**
 * Binds module_wallpaper_diy_item_sticker: a FrameLayout holding the sticker's ImageView
 * item_image.
 */
public final class ModuleWallpaperDiyItemStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private ModuleWallpaperDiyItemStickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root correct layout params, while attaching waits for
    // attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_wallpaper_diy_item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyItemStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      // With only one required child, a failure here is the only path to the exception below.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast.
      return new ModuleWallpaperDiyItemStickerBinding((FrameLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
