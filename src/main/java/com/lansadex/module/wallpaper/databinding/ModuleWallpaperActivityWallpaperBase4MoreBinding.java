/*
 * Holds typed references to the views of the module_wallpaper_activity_wallpaper_base4_more
 * layout, whose root is a ConstraintLayout containing a RecyclerView and a TitleBar. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * creates the holder, or throws if a child is absent. The fields are final, so a holder stays tied
 * to the one tree it was built from.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module.wallpaper.R;

public final class ModuleWallpaperActivityWallpaperBase4MoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ModuleWallpaperActivityWallpaperBase4MoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperActivityWallpaperBase4MoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperActivityWallpaperBase4MoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params. Attaching happens
    // separately, so bind receives the inflated root and not the parent; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.module_wallpaper_activity_wallpaper_base4_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperActivityWallpaperBase4MoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out while id still holds that child's id, so the error names the
    // first missing view in lookup order. If both views are absent, it names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ModuleWallpaperActivityWallpaperBase4MoreBinding((ConstraintLayout) rootView, rv,
          titleBar);
    }
    // getResourceName turns the numeric id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
