/*
 * Wires the article screen's ad container, title bar, label and text to typed fields, checked in
 * one pass. inflate creates the view tree unattached, optionally adds it to the parent and hands
 * it to bind. bind resolves ad, content, label and title_bar in that order and reports the first
 * ID it cannot find. The root view is assumed to be a LinearLayout.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_love.R;

/**
 * Binds activity_essay, one article: its label and its text.
 */
public final class ActivityEssayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView label;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEssayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView content, @NonNull TextView label, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.content = content;
    this.label = label;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation identical for both overloads. A
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad, content, label, title_bar. If content is absent, the block exits with id set
    // to R.id.content, and label is never searched.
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

      // A root that is not a LinearLayout throws a ClassCastException here, only after all four
      // children were found.
      return new ActivityEssayBinding((LinearLayout) rootView, ad, content, label, titleBar);
    }
    // The resource name turns the integer id into a readable name; the exception type matches what
    // callers of a generated binding see for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
