/*
 * Binds the item_tab layout, whose root is itself the TextView, so getRoot and tvTitle refer to
 * the same object. bind does no id lookup; it only checks for null and casts.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module.wallpaper.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTabBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A null cast would pass silently and leave both fields null, so this check is what stops that
    // case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the title are one view, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemTabBinding((TextView) rootView, tvTitle);
  }
}
