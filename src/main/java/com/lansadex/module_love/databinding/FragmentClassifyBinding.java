/*
 * Inflates or wraps a fragment layout with a ConstraintLayout root and keeps references to an
 * ImageView, three TextViews and two RecyclerViews. The inflate overloads build the tree,
 * optionally add it to a parent, and pass it to bind. bind looks up each child in a fixed order
 * and constructs the instance only when all six are present; otherwise it throws, naming the first
 * missing id.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.label1 = label1;
    this.label2 = label2;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; with true, inflate would return the
    // parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      // The search covers the views below rootView, not rootView itself; a view with this id but
      // another class fails with ClassCastException.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.rv1;
      // rv1 and rv2 are separate ids, so each must exist on its own; finding one does not satisfy
      // the other.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, banner, label1, label2, rv1,
          rv2, title);
    }
    // Example: with banner, label1 and label2 present but rv1 and title absent, id stops at rv1,
    // so only rv1 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
