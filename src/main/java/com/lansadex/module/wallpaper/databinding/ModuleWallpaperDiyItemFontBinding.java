/*
 * Holds typed references to a font item layout: a ShapeLinearLayout root with an ImageView and two
 * TextViews. Inflating builds the tree and passes its root to bind. bind looks up iv_selection,
 * tv_show and tv_style in that order, and builds the holder only when all three exist. Otherwise
 * it throws a NullPointerException naming the first id that failed.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperDiyItemFontBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private, so only bind creates holders, after checking that every child is present.
   */
  private ModuleWallpaperDiyItemFontBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivSelection, @NonNull TextView tvShow, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.tvShow = tvShow;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself, and the parent is used only for layout params;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_wallpaper_diy_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyItemFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged on a break. For example, if tv_show and
    // tv_style are both missing, iv_selection passes, tv_show fails, and the message names
    // tv_show.
    missingId: {
      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The ShapeLinearLayout cast happens after all three lookups, so a root of the wrong type
      // throws ClassCastException here.
      return new ModuleWallpaperDiyItemFontBinding((ShapeLinearLayout) rootView, ivSelection,
          tvShow, tvStyle);
    }
    // getResourceName turns the failing id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
