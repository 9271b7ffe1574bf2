package com.branelor.termsofuse

import app.featureflags.UiState
import kotlinx.coroutines.flow.Flow
import terms.ui.TermsOfUseViewModel
import terms.ui.TermsStateCollector

/**
 * Loads the terms text: collects the terms-of-use flow of the view model's terms task (kind 1)
 * into its terms-text collector, which posts the text of a successful reply.
 */
suspend fun TermsOfUseViewModel.loadTerms() {
    @Suppress("UNCHECKED_CAST")
    (termsRepository.run() as Flow<UiState>).collect(TermsStateCollector(this, 1))
}
