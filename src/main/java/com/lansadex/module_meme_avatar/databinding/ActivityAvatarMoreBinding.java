/*
 * Binds the activity_avatar_more layout, whose ConstraintLayout root holds a RecyclerView and a
 * TitleBar. inflate builds the tree and forwards it to bind. bind resolves rv first and title_bar
 * second, throwing with the name of the first id it cannot find. Otherwise it returns the binding
 * through the private constructor.
 */
package com.lansadex.module_meme_avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_meme_avatar.R;

public final class ActivityAvatarMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAvatarMoreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the branch below decides, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAvatarMoreBinding((ConstraintLayout) rootView, rv, titleBar);
    }
    // If rv is missing, title_bar is never searched, so the message names rv even when both views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
