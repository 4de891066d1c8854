/*
 * Gives typed access to the views of expression_activity_search under a LinearLayout root: an ad
 * FrameLayout, an EditText, a LinearLayout, two RecyclerViews, a TitleBar and a TextView. bind
 * checks the seven ids in declaration order and builds the binding only when every one resolves.
 * Because inflate always routes through bind, a returned binding never holds a null view field.
 * Any absent view instead causes a NullPointerException that names its resource.
 */
package com.dratevio.module_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_expression.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ExpressionActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * rv_search_result and rv_search_word are looked up separately, so each id must exist in the
     * layout.
     */
    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final RecyclerView rvSearchWord;

    @NonNull
    public final TitleBar tb;

    @NonNull
    public final TextView tvSearch;

    private ExpressionActivitySearchBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout ad, @NonNull EditText etInput, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSearchWord,
            @NonNull TitleBar tb, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.ad = ad;
        this.etInput = etInput;
        this.llSearch = llSearch;
        this.rvSearchResult = rvSearchResult;
        this.rvSearchWord = rvSearchWord;
        this.tb = tb;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressionActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets inflation use the parent's layout params; the explicit
     * addView then attaches only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ExpressionActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expression_activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressionActivitySearchBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; it is the value the error path reads after a
        // break.
        int id;
        // Lookups run in declaration order, so with both tb and tv_search missing the error names
        // tb, the first one reached.
        missingId: {
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rv_search_result;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.rv_search_word;
            RecyclerView rvSearchWord = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchWord == null) {
                break missingId;
            }

            id = R.id.tb;
            TitleBar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException for any other root type.
            return new ExpressionActivitySearchBinding((LinearLayout) rootView, ad, etInput,
                    llSearch, rvSearchResult, rvSearchWord, tb, tvSearch);
        }
        // getResourceName turns the failing id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
