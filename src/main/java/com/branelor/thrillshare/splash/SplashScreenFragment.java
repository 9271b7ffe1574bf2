/*
 * Gives the DataBindingFragment base, typed to ChatBaseBinding, its splash layout resource and
 * does no extra work in setUp.
 */
package com.branelor.thrillshare.splash;

import app.ui.binding2.ChatBaseBinding;

import android.annotation.SuppressLint;

import basefragment.DataBindingFragment;

@SuppressLint({ "CustomSplashScreen" })
public final class SplashScreenFragment extends DataBindingFragment<ChatBaseBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.splash_screen_fragment;
    }

    @Override
    public final void setUp() {
    }
}
