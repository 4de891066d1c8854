/*
 * Binds the love_fragment_home4 layout, whose root is a NestedScrollView, to eighteen typed child
 * fields: a FrameLayout, two ShapeConstraintLayouts, an EditText, a ConstraintLayout Flow helper,
 * two ImageViews, four LinearLayouts, a RecyclerView and six TextViews. inflate produces the views
 * and passes the root to bind, which resolves every child by id and returns the object only when
 * all of them are found. A single missing view makes bind throw, naming that view's resource id,
 * so the layout file and this class must keep the same ids and view types.
 */
package com.lansadex.module_love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_love.R;

public final class LoveFragmentHome4Binding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot() returns it with that type and callers can make
   * scrolling calls without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeConstraintLayout cl1;

  @NonNull
  public final EditText etSearch;

  /**
   * Flow is a ConstraintLayout helper, found by id like any other view and held with its own type.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeConstraintLayout ll1;

  @NonNull
  public final LinearLayout llKcb;

  @NonNull
  public final LinearLayout llPyqhd;

  @NonNull
  public final LinearLayout llTwqh;

  @NonNull
  public final LinearLayout llYy;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLacs;

  @NonNull
  public final TextView tvLahs;

  @NonNull
  public final TextView tvQgal;

  @NonNull
  public final TextView tvQlbz;

  /**
   * The constructor only stores references; it is private, so every instance comes from bind with
   * all eighteen views already checked as non-null.
   */
  private LoveFragmentHome4Binding(@NonNull NestedScrollView rootView, @NonNull FrameLayout ad,
      @NonNull ShapeConstraintLayout cl1, @NonNull EditText etSearch, @NonNull Flow flow,
      @NonNull ImageView ivBanner, @NonNull ImageView ivSearch, @NonNull ShapeConstraintLayout ll1,
      @NonNull LinearLayout llKcb, @NonNull LinearLayout llPyqhd, @NonNull LinearLayout llTwqh,
      @NonNull LinearLayout llYy, @NonNull RecyclerView rvCase, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvLacs, @NonNull TextView tvLahs,
      @NonNull TextView tvQgal, @NonNull TextView tvQlbz) {
    this.rootView = rootView;
    this.ad = ad;
    this.cl1 = cl1;
    this.etSearch = etSearch;
    this.flow = flow;
    this.ivBanner = ivBanner;
    this.ivSearch = ivSearch;
    this.ll1 = ll1;
    this.llKcb = llKcb;
    this.llPyqhd = llPyqhd;
    this.llTwqh = llTwqh;
    this.llYy = llYy;
    this.rvCase = rvCase;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLacs = tvLacs;
    this.tvLahs = tvLahs;
    this.tvQgal = tvQgal;
    this.tvQlbz = tvQlbz;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container, and the result is not
   * attached to any view.
   */
  @NonNull
  public static LoveFragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, so bind
   * always receives the layout's own NestedScrollView; a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static LoveFragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_fragment_home4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveFragmentHome4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eighteen lookups run in declaration order from ad to tv_qlbz, and the first one that
    // returns null ends the block; later views are never searched. With et_search present but flow
    // absent, id is R.id.flow at the break.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cl1;
      // cl1 and ll1 are both looked up as ShapeConstraintLayout; the assignment casts to the
      // declared type, so a view of a different class under that id throws ClassCastException
      // rather than breaking.
      ShapeConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_kcb;
      LinearLayout llKcb = ViewBindings.findChildViewById(rootView, id);
      if (llKcb == null) {
        break missingId;
      }

      id = R.id.ll_pyqhd;
      LinearLayout llPyqhd = ViewBindings.findChildViewById(rootView, id);
      if (llPyqhd == null) {
        break missingId;
      }

      id = R.id.ll_twqh;
      LinearLayout llTwqh = ViewBindings.findChildViewById(rootView, id);
      if (llTwqh == null) {
        break missingId;
      }

      id = R.id.ll_yy;
      LinearLayout llYy = ViewBindings.findChildViewById(rootView, id);
      if (llYy == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_lacs;
      TextView tvLacs = ViewBindings.findChildViewById(rootView, id);
      if (tvLacs == null) {
        break missingId;
      }

      id = R.id.tv_lahs;
      TextView tvLahs = ViewBindings.findChildViewById(rootView, id);
      if (tvLahs == null) {
        break missingId;
      }

      id = R.id.tv_qgal;
      TextView tvQgal = ViewBindings.findChildViewById(rootView, id);
      if (tvQgal == null) {
        break missingId;
      }

      id = R.id.tv_qlbz;
      TextView tvQlbz = ViewBindings.findChildViewById(rootView, id);
      if (tvQlbz == null) {
        break missingId;
      }

      // The root cast to NestedScrollView throws ClassCastException if the layout is rooted in
      // another view type.
      return new LoveFragmentHome4Binding((NestedScrollView) rootView, ad, cl1, etSearch, flow,
          ivBanner, ivSearch, ll1, llKcb, llPyqhd, llTwqh, llYy, rvCase, tv2, tv3, tvLacs, tvLahs,
          tvQgal, tvQlbz);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
