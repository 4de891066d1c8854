/*
 * Binds the fragment_wallpaper_base2_page layout, whose root is itself a RecyclerView, so the
 * object holds that single view and looks up no children. inflate creates the view and passes it
 * to bind, which checks it for null and casts it.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module.wallpaper.R;

public final class FragmentWallpaperBase2PageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentWallpaperBase2PageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBase2PageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBase2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wallpaper_base2_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBase2PageBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail right away, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a RecyclerView, this cast throws a ClassCastException.
    RecyclerView view = (RecyclerView) rootView;
    return new FragmentWallpaperBase2PageBinding(view);
  }
}
