/*
 * Wraps a layout with no children to look up: bind casts the root to TextView and stores it twice.
 * inflate builds the view and hands it straight to bind.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module.wallpaper.R;

/**
 * Binds module_wallpaper_diy_item_tab, whose root is the title TextView, so getRoot and tvTitle
 * are the same view.
 */
public final class ModuleWallpaperDiyItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ModuleWallpaperDiyItemTabBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_wallpaper_diy_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyItemTabBinding bind(@NonNull View rootView) {
    // rootView is annotated NonNull, but this explicit check makes a null argument fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so there is no id lookup and no missing-view error; a root of
    // another type fails this cast with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ModuleWallpaperDiyItemTabBinding((TextView) rootView, tvTitle);
  }
}
