/*
 * Binds the fragment_wallpaper_dynamic layout: a ConstraintLayout root with a TabLayout, a
 * TextView and a ViewPager2, held in final fields. Both inflate methods finish in bind. bind looks
 * up the three children in turn and either returns a complete object or throws, naming the first
 * id it could not find. The object keeps no state beyond these references.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.module.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWallpaperDynamicBinding implements ViewBinding {
  /**
   * Because bind casts the root, the layout's outer element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor is private, and bind calls it only once all three views exist.
   */
  private FragmentWallpaperDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so a null parent combined with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallpaper_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperDynamicBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    // The lookups run in the order tlTitle, tv_title, vp2. Whichever comes first among the missing
    // ones decides the id reported below.
    missingId: {
      id = R.id.tlTitle;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeeded.
      return new FragmentWallpaperDynamicBinding((ConstraintLayout) rootView, tlTitle, tvTitle,
          vp2);
    }
    // For example, if tlTitle and tv_title exist but vp2 does not, id is R.id.vp2, and the
    // exception message ends with vp2's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
