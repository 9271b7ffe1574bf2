/*
 * Shows one form's detail screen, with a toolbar titled with the form's title and three tabs
 * backed by a pager. The form id and title are read from navigation arguments in onCreate.
 * onViewCreated then uses them to build the view, links the tabs to the pager and reports the view
 * to the view model.
 */
package com.branelor.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding3.FooterBinding
import com.branelor.forms.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.forms.responses.FormDetailFragmentArgs
import app.forms.responses.FormsListViewModel
import app.forms.responses.TabPagerAdapter

@AndroidEntryPoint
class FormDetailFragment : Hilt_FormDetailFragment() {

    /**
     * Null outside the view's lifetime; the forced unwrap in onViewCreated relies on onCreateView
     * having set it.
     */
    private var binding: FooterBinding? = null
    private val viewModel: FormsListViewModel by viewModels()
    private val args: FormDetailFragmentArgs by navArgs()
    private lateinit var formId: String
    private lateinit var formTitle: String

    /**
     * Copies the arguments into lateinit fields here, so reading formId or formTitle before
     * onCreate would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formId = args.formId
        formTitle = args.formTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FooterBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            detailBadge.title = formTitle

            detailBadge.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Gives the adapter the child fragment manager and the view's lifecycle rather than
            // the fragment's, which outlives the view.
            val adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            viewPager.adapter = adapter

            // Position 0 is responders, 1 non-responders, 2 the individual responses; any other falls back to
            // the responders title.
            val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    0 -> requireContext().getString(R.string.title_responders)
                    1 -> requireContext().getString(R.string.title_non_responders)
                    2 -> requireContext().getString(R.string.title_individual_responses)
                    else -> requireContext().getString(R.string.title_responders)
                }
            }

            // Must come after the pager adapter is set, because attach fails on a pager without
            // one; the number of tabs then follows the adapter's item count.
            TabLayoutMediator(tabBadge, viewPager, tabConfigurationStrategy).attach()

            // Runs on every view creation, so returning to this screen from the back stack reports
            // the form again.
            viewModel.trackFormViewed(formId)
        }
    }
}
