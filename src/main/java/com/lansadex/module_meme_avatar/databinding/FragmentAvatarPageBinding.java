/*
 * Binds the fragment_avatar_page layout, whose root is itself a RecyclerView with no child views
 * referenced. The binding therefore only wraps and returns that root.
 */
package com.lansadex.module_meme_avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme_avatar.R;

public final class FragmentAvatarPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentAvatarPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the RecyclerView is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the branch below adds it to parent on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_avatar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarPageBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView, since no child lookup runs that
    // would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new FragmentAvatarPageBinding((RecyclerView) rootView);
  }
}
