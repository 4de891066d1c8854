/*
 * Holds typed references to the fragment_home layout, whose root is a ConstraintLayout, including
 * a nested binding for its included search layout. Both inflate overloads create the tree and pass
 * it to bind. bind resolves sixteen children in a fixed order, and it hands the search_layout view
 * to LayoutSearchBinding.bind so that its own children are resolved as well. A missing view ends
 * the process with an exception naming its ID, and getRoot returns the root that bind received.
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

import com.allen.library.SuperTextView;
import com.lansadex.module_love.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvMeme;

  /**
   * A nested binding rather than a raw view, so callers reach the search layout's children through
   * its own typed fields.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TextView tv1QingGanAnLi;

  @NonNull
  public final TextView tv2YaoYue;

  @NonNull
  public final TextView tv3DaShan;

  @NonNull
  public final TextView tv4YaoZhaoPian;

  @NonNull
  public final TextView tv5KaiChangBai;

  @NonNull
  public final TextView tv6PengYouQuanHuDong;

  @NonNull
  public final TextView tv7LianAiCeShi;

  @NonNull
  public final TextView tv8TuWeiQingHua;

  @NonNull
  public final SuperTextView tvAvatar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final SuperTextView tvMeme;

  /**
   * Private, so an instance exists only after bind has found every view and built the nested
   * search binding.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView rvAvatar, @NonNull RecyclerView rvCase, @NonNull RecyclerView rvMeme,
      @NonNull LayoutSearchBinding searchLayout, @NonNull TextView tv1QingGanAnLi,
      @NonNull TextView tv2YaoYue, @NonNull TextView tv3DaShan, @NonNull TextView tv4YaoZhaoPian,
      @NonNull TextView tv5KaiChangBai, @NonNull TextView tv6PengYouQuanHuDong,
      @NonNull TextView tv7LianAiCeShi, @NonNull TextView tv8TuWeiQingHua,
      @NonNull SuperTextView tvAvatar, @NonNull TextView tvCase, @NonNull SuperTextView tvMeme) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvAvatar = rvAvatar;
    this.rvCase = rvCase;
    this.rvMeme = rvMeme;
    this.searchLayout = searchLayout;
    this.tv1QingGanAnLi = tv1QingGanAnLi;
    this.tv2YaoYue = tv2YaoYue;
    this.tv3DaShan = tv3DaShan;
    this.tv4YaoZhaoPian = tv4YaoZhaoPian;
    this.tv5KaiChangBai = tv5KaiChangBai;
    this.tv6PengYouQuanHuDong = tv6PengYouQuanHuDong;
    this.tv7LianAiCeShi = tv7LianAiCeShi;
    this.tv8TuWeiQingHua = tv8TuWeiQingHua;
    this.tvAvatar = tvAvatar;
    this.tvCase = tvCase;
    this.tvMeme = tvMeme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent.
    // Attachment, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup leaves id set to the ID it tried, and break skips to the code after the
    // block, which reports that ID. For example, if rv_meme is absent, the lookups of banner,
    // rv_avatar and rv_case succeed, and the error then names rv_meme.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rv_meme;
      RecyclerView rvMeme = ViewBindings.findChildViewById(rootView, id);
      if (rvMeme == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Fetched as a plain View because only LayoutSearchBinding.bind needs its concrete type.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Any failure inside LayoutSearchBinding.bind is thrown from there, before the remaining
      // lookups in this method run, so a fault in the included layout is reported ahead of a
      // missing tv1_qing_gan_an_li or later view.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tv1_qing_gan_an_li;
      TextView tv1QingGanAnLi = ViewBindings.findChildViewById(rootView, id);
      if (tv1QingGanAnLi == null) {
        break missingId;
      }

      id = R.id.tv2_yao_yue;
      TextView tv2YaoYue = ViewBindings.findChildViewById(rootView, id);
      if (tv2YaoYue == null) {
        break missingId;
      }

      id = R.id.tv3_da_shan;
      TextView tv3DaShan = ViewBindings.findChildViewById(rootView, id);
      if (tv3DaShan == null) {
        break missingId;
      }

      id = R.id.tv4_yao_zhao_pian;
      TextView tv4YaoZhaoPian = ViewBindings.findChildViewById(rootView, id);
      if (tv4YaoZhaoPian == null) {
        break missingId;
      }

      id = R.id.tv5_kai_chang_bai;
      TextView tv5KaiChangBai = ViewBindings.findChildViewById(rootView, id);
      if (tv5KaiChangBai == null) {
        break missingId;
      }

      id = R.id.tv6_peng_you_quan_hu_dong;
      TextView tv6PengYouQuanHuDong = ViewBindings.findChildViewById(rootView, id);
      if (tv6PengYouQuanHuDong == null) {
        break missingId;
      }

      id = R.id.tv7_lian_ai_ce_shi;
      TextView tv7LianAiCeShi = ViewBindings.findChildViewById(rootView, id);
      if (tv7LianAiCeShi == null) {
        break missingId;
      }

      id = R.id.tv8_tu_wei_qing_hua;
      TextView tv8TuWeiQingHua = ViewBindings.findChildViewById(rootView, id);
      if (tv8TuWeiQingHua == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      SuperTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_meme;
      SuperTextView tvMeme = ViewBindings.findChildViewById(rootView, id);
      if (tvMeme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, rvAvatar, rvCase, rvMeme,
          binding_searchLayout, tv1QingGanAnLi, tv2YaoYue, tv3DaShan, tv4YaoZhaoPian,
          tv5KaiChangBai, tv6PengYouQuanHuDong, tv7LianAiCeShi, tv8TuWeiQingHua, tvAvatar, tvCase,
          tvMeme);
    }
    // Converts the ID that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
