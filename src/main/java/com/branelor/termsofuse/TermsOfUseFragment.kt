/*
 * Shows the terms of use as HTML in a WebView, with the layout bound to an injected view model.
 * setupViews starts the load, renders each emitted HTML string, and calls the auth repository's
 * onLoginCompleted whenever the terms value emits. An always-enabled back callback with an empty
 * handler consumes back presses while the view exists.
 */
package com.branelor.termsofuse

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.binding5.WebBindingBase
import app.ui.dialog.BaseViewModel
import kotlinx.coroutines.launch
import terms.ui.HiltTermsFragment
import terms.ui.TermsOfUseViewModel
import terms.ui.TermsScrollListener

class TermsOfUseFragment : HiltTermsFragment<WebBindingBase>() {

    val viewModel: TermsOfUseViewModel by viewModels()

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.terms_of_use_fragment

    override fun bindViewModel() {
        binding.apply {
            // The qualified this is needed because inside apply a bare viewModel resolves to the
            // binding's own property.
            viewModel = this@TermsOfUseFragment.viewModel
        }
    }

    override fun setupViews() {
        // The load runs in viewModelScope, so it lasts until the view model is cleared, not just
        // while this view exists.
        viewModel.viewModelScope.launch {
            viewModel.loadTerms()
        }
        viewModel.termsText.observe(viewLifecycleOwner) { html -> binding.webView.loadDataWithBaseURL(null, html as String, "text/html", "UTF-8", null) }
        viewModel.terms.observe(viewLifecycleOwner) { viewModel.termsRepository.authRepository.onLoginCompleted() }
        viewModel.navigation.observe(viewLifecycleOwner) {}
        binding.webView.setOnScrollChangeListener(TermsScrollListener(this))
        binding.reloadButton.setOnClickListener {}
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }
}
