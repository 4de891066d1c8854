/*
 * Holds a LinearLayout root and its required TextView, tvTextVxnkbp, found by id tv_text_vxnkbp.
 * Construction goes only through bind, which is reached from both inflate overloads or called
 * directly on an existing view, and bind throws rather than return a holder with the TextView
 * missing.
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

public final class ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVxnkbp;

  private ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVxnkbp) {
    this.rootView = rootView;
    this.tvTextVxnkbp = tvTextVxnkbp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; if attachToParent is true
    // the root is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.comminglewxsbcom_mingle_wxsb_cgpfuo14_activity_gzmqva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before the search so that, on a miss, the code after the block can name it in
    // the exception.
    missingId: {
      id = R.id.tv_text_vxnkbp;
      TextView tvTextVxnkbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVxnkbp == null) {
        break missingId;
      }

      return new ComminglewxsbcomMingleWxsbCgpfuo14ActivityGzmqva0Binding((LinearLayout) rootView,
          tvTextVxnkbp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
