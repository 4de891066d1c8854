/*
 * Gives typed access to the ad container, banner image and list of expression_fragment_gif, with a
 * LinearLayout root. Inflating hands the root to bind, which looks up ad, iv_banner and rv_tj in
 * order. It builds the binding only if all three exist and otherwise throws a NullPointerException
 * that names the first one absent.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_expression.R;

public final class ExpressionFragmentGifBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final RecyclerView rvTj;

    private ExpressionFragmentGifBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
            @NonNull ImageView ivBanner, @NonNull RecyclerView rvTj) {
        this.rootView = rootView;
        this.ad = ad;
        this.ivBanner = ivBanner;
        this.rvTj = rvTj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressionFragmentGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with the parent for layout params but not attached; addView attaches it
     * when asked, which requires parent to be non-null.
     */
    @NonNull
    public static ExpressionFragmentGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expression_fragment_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressionFragmentGifBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id at the lookup that failed, so a layout missing iv_banner reports
        // iv_banner, and rv_tj is never searched.
        missingId: {
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.rv_tj;
            RecyclerView rvTj = ViewBindings.findChildViewById(rootView, id);
            if (rvTj == null) {
                break missingId;
            }

            // A non-LinearLayout root makes this cast throw ClassCastException after all lookups
            // succeed.
            return new ExpressionFragmentGifBinding((LinearLayout) rootView, ad, ivBanner, rvTj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
