/*
 * Binds the love-test screen: ad container, text content, date, image, label and title bar.
 * inflate builds the layout and passes it to bind, optionally attaching it to the parent. bind
 * resolves the six IDs in order and throws on the first absent one. The root is assumed to be a
 * LinearLayout. All fields are public and final, so callers fill them once the binding exists and
 * cannot swap them.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

/**
 * Binds activity_test, one love test; the title bar's right text shows the answer.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView content;

  /**
   * A TextView; any date text is set by the caller, not by this binding.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView img,
      @NonNull TextView label, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.content = content;
    this.date = date;
    this.img = img;
    this.label = label;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the layout params during inflation. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Order is ad, content, date, img, label, title_bar. If both date and label are missing, the
    // exception reports date, the earlier lookup.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      // A matching ID on a view that is not an ImageView throws a ClassCastException here instead
      // of breaking out of the block.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the LinearLayout cast applies to the root.
      return new ActivityTestBinding((LinearLayout) rootView, ad, content, date, img, label,
          titleBar);
    }
    // The resource name of the first failed lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
