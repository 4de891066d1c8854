/*
 * Holds typed references to an inflated layout's root LinearLayout and its single TextView child.
 * Callers either inflate the layout resource, which then delegates to bind, or call bind on views
 * they already have. bind finds the TextView by ID and throws when it cannot, so a returned
 * instance has both fields set.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOtofya;

  private ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOtofya) {
    this.rootView = rootView;
    this.tvTextOtofya = tvTextOtofya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding getRoot() to the screen is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, yet parent still shapes its layout
    // parameters; the optional addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.comminglewxsbcom_mingle_wxsb_xricke4_activity_mefrrb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_otofya;
      TextView tvTextOtofya = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOtofya == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ComminglewxsbcomMingleWxsbXricke4ActivityMefrrb1Binding((LinearLayout) rootView,
          tvTextOtofya);
    }
    // Because id still holds the ID that was not found, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
