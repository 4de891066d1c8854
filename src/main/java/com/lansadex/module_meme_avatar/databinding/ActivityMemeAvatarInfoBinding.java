/*
 * Binds the activity_meme_avatar_info layout, whose root is a NestedScrollView. The root holds a
 * FrameLayout named ad, a ShapeLinearLayout named download, a ShapeableImageView, a plain View
 * named line, a RecyclerView, a TitleBar and two TextViews. inflate builds the tree and passes the
 * root to bind. bind looks up eight child ids in order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. Besides being the root, the scroll view
 * is also exposed as the main field.
 */
package com.lansadex.module_meme_avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_meme_avatar.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMemeAvatarInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeLinearLayout download;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView; both come from the single view passed to bind.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel1Desc;

  private ActivityMemeAvatarInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout ad, @NonNull ShapeLinearLayout download,
      @NonNull ShapeableImageView img, @NonNull View line, @NonNull NestedScrollView main,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel1Desc) {
    this.rootView = rootView;
    this.ad = ad;
    this.download = download;
    this.img = img;
    this.line = line;
    this.main = main;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel1Desc = tvLabel1Desc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeAvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the scroll view root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeAvatarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under the control of the branch below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_meme_avatar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeAvatarInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.download;
      ShapeLinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so a view of any class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself carries the main id, and findChildViewById searches only below the view it
      // is given. So main is taken by cast rather than lookup, and it can never be reported
      // missing.
      NestedScrollView main = (NestedScrollView) rootView;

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

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label1_desc;
      TextView tvLabel1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1Desc == null) {
        break missingId;
      }

      // If the root were not a NestedScrollView, the cast for main would already have thrown, so
      // this cast cannot fail.
      return new ActivityMemeAvatarInfoBinding((NestedScrollView) rootView, ad, download, img, line,
          main, rv, titleBar, tvLabel1, tvLabel1Desc);
    }
    // Reached only through a break. Because the main step assigns no id, id always names the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
