/*
 * Binds the TextView tvTextChapvf, id tv_text_chapvf, in a layout whose root is a LinearLayout.
 * The inflate overloads build the tree and delegate to bind, which checks that the TextView is
 * present and either constructs the holder or throws a NullPointerException that names the missing
 * resource.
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

public final class ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextChapvf;

  /**
   * Called only from bind, once the TextView lookup has succeeded.
   */
  private ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextChapvf) {
    this.rootView = rootView;
    this.tvTextChapvf = tvTextChapvf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attachment follows only when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.comminglewxsbcom_mingle_wxsb_cmhxcu20_activity_ipapzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_chapvf;
      TextView tvTextChapvf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChapvf == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComminglewxsbcomMingleWxsbCmhxcu20ActivityIpapzb1Binding((LinearLayout) rootView,
          tvTextChapvf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
