/*
 * Holds typed references to the four child views of the item_player_add layout, whose root is a
 * LinearLayout, so callers use fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also wrap a view inflated elsewhere. bind
 * resolves each id in a fixed order, and the binding is built only after every lookup succeeds.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_luck.R;

public final class ItemPlayerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final AppCompatEditText itemInput;

  @NonNull
  public final TextView itemNan;

  @NonNull
  public final TextView itemNv;

  private ItemPlayerAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDelete,
      @NonNull AppCompatEditText itemInput, @NonNull TextView itemNan, @NonNull TextView itemNv) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemInput = itemInput;
    this.itemNan = itemNan;
    this.itemNv = itemNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the root stays
    // unattached. The addView below attaches it only on request, and a non-null parent is then
    // required.
    View root = inflater.inflate(R.layout.item_player_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_input;
      AppCompatEditText itemInput = ViewBindings.findChildViewById(rootView, id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.item_nan;
      TextView itemNan = ViewBindings.findChildViewById(rootView, id);
      if (itemNan == null) {
        break missingId;
      }

      id = R.id.item_nv;
      TextView itemNv = ViewBindings.findChildViewById(rootView, id);
      if (itemNv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPlayerAddBinding((LinearLayout) rootView, itemDelete, itemInput, itemNan,
          itemNv);
    }
    // Reached only through a break, with id holding the first id that was not found. For example,
    // if item_input is absent, item_delete was found, and the message names item_input's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
