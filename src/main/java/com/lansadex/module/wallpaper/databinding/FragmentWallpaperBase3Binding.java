/*
 * Binds the fragment_wallpaper_base3 layout: a ConstraintLayout root with two ImageViews, a pair
 * of RecyclerViews named dynamic and static, and four TextViews, each stored in a final field.
 * Both inflate methods end in bind. bind finds the eight children by id, one after another, and
 * creates the object only when none is missing. Otherwise it throws, naming the first missing id.
 * Names in the fields pair one RecyclerView and two TextViews with each of dynamic and static, so
 * code using them should take care not to swap the pairs.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;

public final class FragmentWallpaperBase3Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outer element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvStatic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvMoreDynamic;

  @NonNull
  public final TextView tvMoreStatic;

  @NonNull
  public final TextView tvStatic;

  /**
   * The constructor is private, and bind calls it only with views it has already found.
   */
  private FragmentWallpaperBase3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTop, @NonNull RecyclerView rvDynamic,
      @NonNull RecyclerView rvStatic, @NonNull TextView tvDynamic, @NonNull TextView tvMoreDynamic,
      @NonNull TextView tvMoreStatic, @NonNull TextView tvStatic) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.rvDynamic = rvDynamic;
    this.rvStatic = rvStatic;
    this.tvDynamic = tvDynamic;
    this.tvMoreDynamic = tvMoreDynamic;
    this.tvMoreStatic = tvMoreStatic;
    this.tvStatic = tvStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBase3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit that container, and the false flag
    // stops automatic attachment. Attachment happens manually below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_base3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBase3Binding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    // The children are looked up in this order: iv_title, iv_top, rv_dynamic, rv_static,
    // tv_dynamic, tv_more_dynamic, tv_more_static, tv_static. A break leaves id at the first id
    // that was not found.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_static;
      RecyclerView rvStatic = ViewBindings.findChildViewById(rootView, id);
      if (rvStatic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_more_dynamic;
      TextView tvMoreDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDynamic == null) {
        break missingId;
      }

      id = R.id.tv_more_static;
      TextView tvMoreStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStatic == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      // This line runs only after all eight lookups returned views.
      return new FragmentWallpaperBase3Binding((ConstraintLayout) rootView, ivTitle, ivTop,
          rvDynamic, rvStatic, tvDynamic, tvMoreDynamic, tvMoreStatic, tvStatic);
    }
    // For example, if rv_static is absent, the first three lookups succeed, and id stays
    // R.id.rv_static. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
