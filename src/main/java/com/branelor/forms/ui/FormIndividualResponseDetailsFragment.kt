/*
 * Shows one guardian's answers to a form, with the student name and an uppercased responded-by
 * line in the toolbar and a list below filled from the view model. The form id and the response
 * come from navigation arguments in onCreate. onViewCreated collects responseDetails into the
 * adapter, asks the view model to load that response, and makes system back act like the toolbar's
 * up arrow.
 */
package com.branelor.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding3.CardContainerBinding
import com.branelor.forms.R
import com.branelor.forms.ui.models.FormIndividualResponseUI
import dagger.hilt.android.AndroidEntryPoint
import app.forms.responses.DetailsFragmentArgs
import app.forms.responses.FormResponsesViewModel
import app.forms.responses.ResponseDetailAdapter
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormIndividualResponseDetailsFragment : Hilt_FormIndividualResponseDetailsFragment() {

    private var binding: CardContainerBinding? = null
    val viewModel: FormResponsesViewModel by viewModels()
    /**
     * Lazy so it is built only after onCreate has set formIndividualResponse; the same instance is
     * reused if the view is recreated.
     */
    val adapter: ResponseDetailAdapter by lazy { ResponseDetailAdapter(formIndividualResponse) }
    private val args: DetailsFragmentArgs by navArgs()
    private lateinit var formId: String
    private lateinit var formIndividualResponse: FormIndividualResponseUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formId = args.formId
        formIndividualResponse = args.individualResponseUI
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CardContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            detailBadge.title = formIndividualResponse.studentName
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            detailBadge.subtitle = getString(R.string.responded_by, formIndividualResponse.guardianName).uppercase(Locale.ROOT)

            detailBadge.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            recyclerBadge.adapter = adapter

            // The collection is cancelled with the view, and each emitted list replaces the
            // adapter's contents.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.responseDetails.collect { adapter.submitList(it) }
            }
            val formResponseId = formIndividualResponse.id
            // Reloads on each view creation, keyed by both the form id and this response's id.
            viewModel.loadResponses(formId, formResponseId)

            // Bound to the view lifecycle, so the callback is removed when the view is destroyed
            // and does not pile up when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        /** Read by the list collector (ResponseListCollector). */
        const val STABLE = 0
    }
}
