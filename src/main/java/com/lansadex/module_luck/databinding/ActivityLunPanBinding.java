/*
 * Gives typed access to the views of the activity_lun_pan layout, among them a LuckPanView, an
 * ImageView and two ShapeTextViews. inflate creates the hierarchy and hands its root to bind, and
 * bind can also be called on a view already inflated from this layout. Either way all seven ids
 * must resolve under the root, or bind throws NullPointerException naming the first one missing.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_luck.R;
import com.lansadex.module_luck.view.widget.LuckPanView;

public final class ActivityLunPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LuckPanView luckPan;

  @NonNull
  public final ImageView panCenter;

  @NonNull
  public final ShapeTextView result;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final ShapeTextView start;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are set once here and never reassigned, so the references stay tied to the hierarchy
   * they were found in.
   */
  private ActivityLunPanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull LuckPanView luckPan, @NonNull ImageView panCenter, @NonNull ShapeTextView result,
      @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ShapeTextView start,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.luckPan = luckPan;
    this.panCenter = panCenter;
    this.result = result;
    this.shapeLinearLayout = shapeLinearLayout;
    this.start = start;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are dropped, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lun_pan, parent, false);
    // Adding the view after inflation, instead of letting inflate attach it, keeps root pointing
    // at the layout root so that bind finds its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunPanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries the id that failed. Reordering the
    // steps changes only which id is reported when several are missing.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.luck_pan;
      // If the view under luck_pan is not a LuckPanView, the assignment throws ClassCastException
      // rather than breaking out.
      LuckPanView luckPan = ViewBindings.findChildViewById(rootView, id);
      if (luckPan == null) {
        break missingId;
      }

      id = R.id.pan_center;
      ImageView panCenter = ViewBindings.findChildViewById(rootView, id);
      if (panCenter == null) {
        break missingId;
      }

      id = R.id.result;
      ShapeTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ShapeTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLunPanBinding((ConstraintLayout) rootView, ad, luckPan, panCenter, result,
          shapeLinearLayout, start, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
