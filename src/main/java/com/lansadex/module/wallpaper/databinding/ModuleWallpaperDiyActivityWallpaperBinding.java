/*
 * Holds typed references to the many views of the module_wallpaper_diy_activity_wallpaper layout,
 * whose root is a ConstraintLayout. The layout includes a sticker canvas, a text field, colour,
 * font and sticker lists, a tab row and a title bar. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves fourteen child ids one after another and reuses the root
 * itself as the main field. It returns a holder only when every lookup succeeds, so a caller
 * holding one can use any field without null checks.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public final class ModuleWallpaperDiyActivityWallpaperBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, so either reference reaches the top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Not found by id: bind fills this field by casting the root, so it refers to the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final ShapeLinearLayout test;

  @NonNull
  public final ShapeTextView tvChoosePhoto;

  /**
   * Takes the root and fifteen views already found. It is private, so a holder can only come from
   * bind, which checks each view first.
   */
  private ModuleWallpaperDiyActivityWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CardView cv, @NonNull EditText etv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull LinearLayout llColor,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont,
      @NonNull RecyclerView rvSticker, @NonNull StickerView stickerView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar tb, @NonNull ShapeLinearLayout test,
      @NonNull ShapeTextView tvChoosePhoto) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cv = cv;
    this.etv = etv;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.llColor = llColor;
    this.main = main;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvSticker = rvSticker;
    this.stickerView = stickerView;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.test = test;
    this.tvChoosePhoto = tvChoosePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallpaperDiyActivityWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallpaperDiyActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params. The returned view is the
    // layout root, because attaching is deferred; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.module_wallpaper_diy_activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallpaperDiyActivityWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order from cl_bottom to tvChoosePhoto. Each stores its id first, so
    // the first null result decides which id the error reports; if rv_font and tb are both absent,
    // rv_font is reported because it is checked earlier.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after cl_bottom through ll_color have been found. If an earlier
      // child is missing, the missing-view error is thrown instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.test;
      ShapeLinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      ShapeTextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main, matching the cast made above.
      return new ModuleWallpaperDiyActivityWallpaperBinding((ConstraintLayout) rootView, clBottom,
          cv, etv, ivAdd, ivBg, llColor, main, rvColor, rvFont, rvSticker, stickerView, tabLayout,
          tb, test, tvChoosePhoto);
    }
    // Reached only through a break, when id holds the failing child. getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
