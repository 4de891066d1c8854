/*
 * Binds one layout_chat_item bubble: a text view plus copy and share views, all TextViews under a
 * LinearLayout root. It can be inflated on its own or bound to an included subtree, as
 * ItemChatBinding does for its two sides. Either way, bind looks up the three ids in the order
 * copy, layout_content, share, and throws on the first one missing.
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
 * Binds layout_chat_item, a text bubble with copy and share buttons.
 */
public final class LayoutChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind reads copy, layoutContent and share as TextView, so in the layout each must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final TextView share;

  private LayoutChatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView layoutContent, @NonNull TextView share) {
    this.rootView = rootView;
    this.copy = copy;
    this.layoutContent = layoutContent;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.layout_content;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout. When bound from an include,
      // that view is the include's root.
      return new LayoutChatItemBinding((LinearLayout) rootView, copy, layoutContent, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
