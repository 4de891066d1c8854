/*
 * Wraps a layout whose root is itself the fl_main container, so it performs no child lookups. bind
 * checks only that the view is non-null and is a FrameLayout. Both fields then point at the same
 * view.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_love.R;

/**
 * Binds activity_xingzuo2, whose root is the fl_main container of the pairing page.
 */
public final class ActivityXingzuo2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  /**
   * Both arguments receive the same FrameLayout from bind.
   */
  private ActivityXingzuo2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingzuo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingzuo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_xingzuo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingzuo2Binding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flMain is the root view itself, not a child; a root of another class throws a
    // ClassCastException.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ActivityXingzuo2Binding((FrameLayout) rootView, flMain);
  }
}
