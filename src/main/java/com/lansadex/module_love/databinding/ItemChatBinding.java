/*
 * Binds the item_chat row, whose two children are themselves layout_chat_item trees wrapped in
 * their own bindings. bind finds each child by its include id and delegates to
 * LayoutChatItemBinding.bind. So a missing copy, layout_content or share view inside either side
 * fails there, before this binding is built.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

/**
 * Binds item_chat, one exchange: two included layout_chat_item bubbles.
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the left bubble's binding; its getRoot is the child view found by item_left.
   */
  @NonNull
  public final LayoutChatItemBinding itemLeft;

  @NonNull
  public final LayoutChatItemBinding itemRight;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LayoutChatItemBinding itemLeft,
      @NonNull LayoutChatItemBinding itemRight) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout params match the
    // parent. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_left;
      View itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }
      // The left side is bound right away, so a broken left bubble throws before item_right is
      // even looked up.
      LayoutChatItemBinding binding_itemLeft = LayoutChatItemBinding.bind(itemLeft);

      id = R.id.item_right;
      View itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }
      LayoutChatItemBinding binding_itemRight = LayoutChatItemBinding.bind(itemRight);

      return new ItemChatBinding((LinearLayout) rootView, binding_itemLeft, binding_itemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
