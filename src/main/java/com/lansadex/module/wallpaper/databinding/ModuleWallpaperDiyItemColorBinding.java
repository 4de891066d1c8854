/*
 * Holds typed references to a colour item layout whose root is a ShapeConstraintLayout containing
 * a ShapeButton. bind finds only sbColor by id and uses the root itself as sclStroke. The holder
 * therefore exposes the same root view twice, through getRoot and through sclStroke.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperDiyItemColorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton sbColor;

  /**
   * This is the root view itself, not a child, so its state is the root's state.
   */
  @NonNull
  public final ShapeConstraintLayout sclStroke;

  private ModuleWallpaperDiyItemColorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton sbColor, @NonNull ShapeConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.sbColor = sbColor;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is deferred, so the returned view is the item
    // root, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_wallpaper_diy_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyItemColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sbColor is the only lookup, so the error path can only ever name sbColor.
    missingId: {
      id = R.id.sbColor;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout. It runs
      // only after sbColor has been found.
      ShapeConstraintLayout sclStroke = (ShapeConstraintLayout) rootView;

      return new ModuleWallpaperDiyItemColorBinding((ShapeConstraintLayout) rootView, sbColor,
          sclStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
