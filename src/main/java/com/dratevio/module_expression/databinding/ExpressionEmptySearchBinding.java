/*
 * Gives typed access to the two views of expression_empty_search under its ConstraintLayout root.
 * bind finds iv_back, then iv_img, and throws a NullPointerException naming the first one missing;
 * both inflate overloads end in bind.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.dratevio.module_expression.R;

public final class ExpressionEmptySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * In this layout the view with id iv_img is a ShapeLinearLayout, unlike the ImageView with the
     * same id in the info layout; each binding uses its own layout's view type.
     */
    @NonNull
    public final ShapeLinearLayout ivImg;

    private ExpressionEmptySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ShapeLinearLayout ivImg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressionEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, then adds the root only when attachToParent
     * is true; a null parent is then not allowed.
     */
    @NonNull
    public static ExpressionEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expression_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressionEmptySearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the throw, with id left at the view that was
        // missing, for example R.id.iv_img if only iv_back was found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeLinearLayout ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ExpressionEmptySearchBinding((ConstraintLayout) rootView, ivBack, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
