/*
 * Gives typed access to the ad container, list and title bar of the expression_activity_more
 * layout, whose root must be a LinearLayout. Inflating routes the root into bind, which finds ad,
 * rv and title_bar in that order and throws on the first one absent.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_expression.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ExpressionActivityMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleBar;

    private ExpressionActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
            @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ad = ad;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressionActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout params; addView attaches afterwards when requested, and
     * it needs a non-null parent then.
     */
    @NonNull
    public static ExpressionActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expression_activity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressionActivityMoreBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks here with id still set to the failed lookup, so the message below
        // names that view; for example, a layout lacking rv reports rv, and title_bar is never
        // searched.
        missingId: {
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root isn't a LinearLayout, even when all
            // three children were found.
            return new ExpressionActivityMoreBinding((LinearLayout) rootView, ad, rv, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
