/*
 * Gives typed access to the three children of the single-image screen: ad container, image and
 * title bar. inflate creates the layout unattached and passes it to bind. bind checks each ID in
 * turn and throws on the first one it cannot find. The root must be a LinearLayout for the final
 * cast.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

/**
 * Binds activity_image_info, one image with a download text in the title bar.
 */
public final class ActivityImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleBar titleBar;

  private ActivityImageInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView img, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.img = img;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one code path for both overloads.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ad, img, title_bar. A layout lacking img breaks with id equal to
    // R.id.img, and title_bar is not checked.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children exist at this point; a root of any other class fails the LinearLayout
      // cast.
      return new ActivityImageInfoBinding((LinearLayout) rootView, ad, img, titleBar);
    }
    // The leftover id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
