/*
 * Gives typed access to the module_wallpaper_activity_more_custom_wallpaper screen: a LinearLayout
 * root, exposed again as main, and a RecyclerView at rv_diy. inflate creates the tree and hands it
 * to bind. bind casts the root and then resolves the single RecyclerView, throwing with its
 * resource name if it is absent.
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

import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperActivityMoreCustomWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvDiy;

  private ModuleWallpaperActivityMoreCustomWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RecyclerView rvDiy) {
    this.rootView = rootView;
    this.main = main;
    this.rvDiy = rvDiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperActivityMoreCustomWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperActivityMoreCustomWallpaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_wallpaper_activity_more_custom_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperActivityMoreCustomWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself and is taken by cast rather than by lookup. A root that is not a
      // LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      // rv_diy is the only lookup, so any exception from the throw below always names rv_diy.
      id = R.id.rv_diy;
      RecyclerView rvDiy = ViewBindings.findChildViewById(rootView, id);
      if (rvDiy == null) {
        break missingId;
      }

      // rootView and main end up as the same LinearLayout instance.
      return new ModuleWallpaperActivityMoreCustomWallpaperBinding((LinearLayout) rootView, main,
          rvDiy);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
