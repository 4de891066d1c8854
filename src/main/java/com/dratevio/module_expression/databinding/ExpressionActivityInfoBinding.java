/*
 * Gives typed access to the views of the expression_activity_info layout. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the required children by id in a
 * fixed order and builds the binding only when all of them are found. The first absent view ends
 * the search and raises a NullPointerException that names its resource id.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_expression.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ExpressionActivityInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ConstraintLayout clImg;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivShare;

    /**
     * This is the root itself, not a looked-up child: bind casts rootView again, so main and
     * getRoot() return the same object.
     */
    @NonNull
    public final NestedScrollView main;

    @NonNull
    public final TitleBar titleBar;

    private ExpressionActivityInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout ad, @NonNull ConstraintLayout clImg, @NonNull ImageView ivDownload,
            @NonNull ImageView ivImg, @NonNull ImageView ivShare, @NonNull NestedScrollView main,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ad = ad;
        this.clImg = clImg;
        this.ivDownload = ivDownload;
        this.ivImg = ivImg;
        this.ivShare = ivShare;
        this.main = main;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressionActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only so its layout params apply, then attaches by addView if asked;
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ExpressionActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expression_activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressionActivityInfoBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw below; the
        // block cannot fall through because it ends in a return.
        missingId: {
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.cl_img;
            ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
            if (clImg == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, else this cast throws ClassCastException before
            // title_bar is checked.
            NestedScrollView main = (NestedScrollView) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ExpressionActivityInfoBinding((NestedScrollView) rootView, ad, clImg,
                    ivDownload, ivImg, ivShare, main, titleBar);
        }
        // For example, if iv_img is absent, id still holds R.id.iv_img, and getResourceName
        // returns its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
