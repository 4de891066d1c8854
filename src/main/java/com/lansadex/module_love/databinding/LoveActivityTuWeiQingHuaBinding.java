/*
 * Binds the love_activity_tu_wei_qing_hua layout, rooted at a LinearLayout, to typed fields for a
 * FrameLayout, a ConstraintLayout, a Guideline, three TextViews and a ShapeTextView. inflate turns
 * the layout into views and passes the root to bind; bind resolves each child by id in a fixed
 * order and builds the object only if all seven are present, otherwise throwing with the first
 * absent id's resource name.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_love.R;

public final class LoveActivityTuWeiQingHuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final Guideline gl;

  /**
   * The same object as the root: bind assigns it from rootView without any lookup, so main and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final ShapeTextView tvShow;

  private LoveActivityTuWeiQingHuaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ConstraintLayout cl1, @NonNull Guideline gl, @NonNull LinearLayout main,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvReplace,
      @NonNull ShapeTextView tvShow) {
    this.rootView = rootView;
    this.ad = ad;
    this.cl1 = cl1;
    this.gl = gl;
    this.main = main;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvReplace = tvReplace;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveActivityTuWeiQingHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and calling addView separately keeps bind working on the
   * layout's own root rather than on the parent, which inflate would return if told to attach.
   */
  @NonNull
  public static LoveActivityTuWeiQingHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_activity_tu_wei_qing_hua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveActivityTuWeiQingHuaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ad, cl1, gl, then tv_copy, tv_date, tv_replace and tv_show; id is set before
    // each search so that, for instance, a missing tv_date leaves id at R.id.tv_date when the
    // block is left.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // No lookup and no break here: id still holds R.id.gl, but any later failure overwrites it
      // first, so it is never reported for this step.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_show;
      ShapeTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new LoveActivityTuWeiQingHuaBinding((LinearLayout) rootView, ad, cl1, gl, main,
          tvCopy, tvDate, tvReplace, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
