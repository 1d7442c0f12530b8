/*
 * Binds the call-to-action layout to a typed holder. inflate requires a parent, inflates the
 * layout into it, and then calls bind on that parent. bind finds the MaterialButton by
 * CtaResources.id.cta and keeps it together with the root view.
 */
package com.zendevia.cta.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendevia.cta.CtaResources;
import com.google.android.material.button.MaterialButton;

public final class FwCtaBtnCtaBinding implements ViewBinding {
    /**
     * For bindings made by inflate, this is the parent passed in, not a newly created child view.
     */
    private final View rootView;

    public final MaterialButton cta;

    private FwCtaBtnCtaBinding(
            final View rootView,
            final MaterialButton cta) {
        this.rootView = rootView;
        this.cta = cta;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FwCtaBtnCtaBinding bind(final View rootView) {
        int ctaId = CtaResources.id.cta;
        MaterialButton cta = ViewBindings.findChildViewById(rootView, ctaId);
        // A missing button is an error: the exception message names the ID's resource so the
        // failing layout can be found.
        if (cta == null) {
            String resourceName = rootView.getResources().getResourceName(ctaId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new FwCtaBtnCtaBinding(rootView, cta);
    }

    public static FwCtaBtnCtaBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // A null parent is rejected because the layout is attached to it, and the binding uses it
        // as its root.
        ViewGroup viewGroup = parent;
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(CtaResources.layout.fw_cta__btn_cta, viewGroup);
        return bind(viewGroup);
    }
}
