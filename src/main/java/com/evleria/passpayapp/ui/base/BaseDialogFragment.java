/*
 * DialogFragment base that inflates its data-binding layout and obtains its ViewModel in
 * onCreateView, returning the binding's root as the fragment's view.
 */
package com.evleria.passpayapp.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

public abstract class BaseDialogFragment<VB extends ViewDataBinding, VM extends ViewModel> extends DialogFragment {

    protected VB mBinding;

    protected VM mViewModel;

    protected abstract int layoutResId();

    protected abstract VM setupViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself;
        // both fields stay null until onCreateView runs.
        mBinding = DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        mViewModel = setupViewModel();
        return mBinding.getRoot();
    }

}
