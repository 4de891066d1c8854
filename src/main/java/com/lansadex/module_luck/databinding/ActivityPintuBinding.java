/*
 * Gives typed access to the eleven child views of the activity_pintu layout, five of them
 * RoundImageView. bind resolves each child under the root before the private constructor stores
 * them. inflate only creates the hierarchy, optionally attaches it, and delegates to bind. A
 * failed lookup stops at the first missing id and throws NullPointerException, so a partly filled
 * instance is never returned.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_luck.R;
import com.lansadex.module_luck.view.widget.RoundImageView;

public final class ActivityPintuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View v1;

  /**
   * Takes the root plus the eleven children in the order bind finds them. Argument order must
   * match the call in bind: five parameters share the type RoundImageView, so a swap among them
   * would compile and silently cross the fields.
   */
  private ActivityPintuBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull RoundImageView image, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull RoundImageView iv3, @NonNull RoundImageView iv4, @NonNull ImageView ivTop,
      @NonNull ShapeConstraintLayout layout, @NonNull TitleBar tb, @NonNull TextView tvStart,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ad = ad;
    this.image = image;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivTop = ivTop;
    this.layout = layout;
    this.tb = tb;
    this.tvStart = tvStart;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPintuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached, and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPintuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching through inflate would make it return
    // parent, and bind would then receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_pintu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPintuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eleven lookups run in fixed order. With iv2 and v1 both absent, the block breaks at iv2, so
    // only iv2 appears in the message.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RoundImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 is declared as plain View, so a view of any class with this id is accepted here, unlike
      // the typed lookups above, which throw ClassCastException on a class mismatch.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast only after all eleven children were found, so a layout whose root is
      // another class fails with ClassCastException rather than NullPointerException.
      return new ActivityPintuBinding((ConstraintLayout) rootView, ad, image, iv1, iv2, iv3, iv4,
          ivTop, layout, tb, tvStart, v1);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
