/*
 * Binds the sign-pairing input screen: two sign pickers and the request button, all TextViews.
 * inflate builds the layout unattached, optionally adds it to the parent and passes it to bind.
 * bind finds pop1, pop2 and request in order and reports the first missing one. The root must be a
 * LinearLayout. Unlike the other activity bindings in this package, this one has no ad container
 * or title bar.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

/**
 * Binds activity_xingzuo: my sign (pop1), TA's sign (pop2) and the request button.
 */
public final class ActivityXingzuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pop1;

  @NonNull
  public final TextView pop2;

  @NonNull
  public final TextView request;

  private ActivityXingzuoBinding(@NonNull LinearLayout rootView, @NonNull TextView pop1,
      @NonNull TextView pop2, @NonNull TextView request) {
    this.rootView = rootView;
    this.pop1 = pop1;
    this.pop2 = pop2;
    this.request = request;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_xingzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingzuoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go pop1, pop2, request. With pop2 missing, id holds R.id.pop2 at the break, and
    // request is never checked.
    missingId: {
      id = R.id.pop1;
      TextView pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop2;
      TextView pop2 = ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      // All three children were found; the root cast to LinearLayout can still fail.
      return new ActivityXingzuoBinding((LinearLayout) rootView, pop1, pop2, request);
    }
    // The message uses the resource name of the ID held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
