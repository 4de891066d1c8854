/*
 * Holds typed references to a title bar and a RecyclerView taken from an inflated layout whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind, which looks up both
 * children by id before building the binding.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module.wallpaper.R;

/**
 * Binds activity_wallpaper_dynamic_more, a title bar over the list of one live section.
 */
public final class ActivityWallpaperDynamicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TitleBar tb;

  private ActivityWallpaperDynamicMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWallpaper, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand after
    // inflating with false.
    View root = inflater.inflate(R.layout.activity_wallpaper_dynamic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDynamicMoreBinding bind(@NonNull View rootView) {
    int id;
    // rv_wallpaper is looked up before tb, so when both are absent the error reports rv_wallpaper.
    missingId: {
      id = R.id.rv_wallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException.
      return new ActivityWallpaperDynamicMoreBinding((LinearLayout) rootView, rvWallpaper, tb);
    }
    // id still holds the id of the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
