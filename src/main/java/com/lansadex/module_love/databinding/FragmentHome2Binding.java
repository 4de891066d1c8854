/*
 * Inflates or wraps a fragment layout whose root is a NestedScrollView, and keeps references to
 * its children plus a nested binding for an included search layout. The inflate overloads delegate
 * to bind. bind resolves each child in a fixed order. For search_layout it finds a plain View and
 * passes it to LayoutSearchBinding.bind, storing the binding that call returns. The instance is
 * built only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvCase;

  /**
   * Holds a binding object rather than a View, so the search layout's children are reached through
   * it.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  private FragmentHome2Binding(@NonNull NestedScrollView rootView, @NonNull FrameLayout ad,
      @NonNull ConstraintLayout cl1, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvCase, @NonNull LayoutSearchBinding searchLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.cl1 = cl1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivTitle = ivTitle;
    this.rvCase = rvCase;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the NestedScrollView root; with true, inflate would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ad;
      // Searches only below rootView; a view with this id but of another class fails with
      // ClassCastException at the assignment.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cl1;
      // cl1 is a nested ConstraintLayout and must exist like any other child.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Fetched as a plain View, since it is handed to LayoutSearchBinding.bind instead of being
      // stored directly.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Any exception thrown by this call leaves bind unchanged, because nothing here catches it,
      // so it does not produce the message below.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      // Reached only after all nine lookups and the nested bind have succeeded.
      return new FragmentHome2Binding((NestedScrollView) rootView, ad, cl1, iv1, iv2, iv3, iv4,
          ivTitle, rvCase, binding_searchLayout);
    }
    // Example: if every view through iv_title is found but rv_case is not, id still holds rv_case
    // and the message ends with its resource name. A missing search_layout is reported the same
    // way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
