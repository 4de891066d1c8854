/*
 * View binding for a tab's custom view. inflate always inflates item_avatar_tab unattached, adds
 * it to the parent by hand only when asked, and passes the root to bind, which casts it to
 * TextView, so the layout's root must stay a TextView.
 */
package com.lansadex.module_meme_avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme_avatar.R;

/**
 * Binds item_avatar_tab, a tab's custom view whose whole layout is one TextView without an id.
 */
public final class ItemAvatarTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAvatarTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the TextView itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_avatar_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTabBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null from a Java caller stops here with the
    // argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new ItemAvatarTabBinding((TextView) rootView);
  }
}
