/*
 * Binds a layout whose root is a single TextView, so the holder needs no id lookups. bind checks
 * the root for null, casts it, and uses the same view both as the root and as tvTitle.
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

public final class ModuleWallpaperBase4ItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvTitle is the same object as rootView, so changing its text changes the root view.
   */
  @NonNull
  public final TextView tvTitle;

  private ModuleWallpaperBase4ItemTabBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperBase4ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperBase4ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the TextView itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.module_wallpaper_base4_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperBase4ItemTabBinding bind(@NonNull View rootView) {
    // This check fails first with a short message, before the cast can run on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view other than a TextView.
    TextView view = (TextView) rootView;

    return new ModuleWallpaperBase4ItemTabBinding((TextView) rootView, view);
  }
}
