/*
 * Binds a list row with an image, title, date and a times field under a ConstraintLayout root.
 * inflate builds the row and passes it to bind, optionally attaching it to the parent. bind finds
 * the four children in a fixed order and throws for the first missing ID. Passing the list as
 * parent with attachToParent false gives the row correct layout params without adding it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_love.R;

/**
 * Binds item_case2, a case row with its image on the left.
 */
public final class ItemCase2Binding implements ViewBinding {
  /**
   * The row's root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTimes;

  @NonNull
  public final TextView itemTitle;

  private ItemCase2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDate,
      @NonNull ImageView itemImg, @NonNull TextView itemTimes, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemImg = itemImg;
    this.itemTimes = itemTimes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCase2Binding bind(@NonNull View rootView) {
    int id;
    // Order is item_date, item_img, item_times, item_title. A row without item_times breaks with
    // id equal to R.id.item_times, and item_title is not searched.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new ItemCase2Binding((ConstraintLayout) rootView, itemDate, itemImg, itemTimes,
          itemTitle);
    }
    // Turns the leftover id into its resource name, so the exception says which view the row
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
