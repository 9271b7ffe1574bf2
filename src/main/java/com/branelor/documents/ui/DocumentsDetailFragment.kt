/*
 * Shows one document's details by loading the documentId navigation argument through the view
 * model, which the layout binds to. bindViews sets the fragment as the binding's lifecycle owner
 * so bound LiveData can update. setupViews hands the view model to the binding and makes the
 * toolbar's navigation icon pop the back stack. observeState starts the base view model's
 * observers and then the load.
 */
package com.branelor.documents.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding6.DocumentsDetailFragmentBinding
import app.documents.flow.DocumentsDetailViewModel
import app.documents.flow.DocumentsDetailFragmentArgs
import app.documents.flow.HiltBaseDetailFragment
import app.ui.dialog.BaseViewModel
import com.branelor.documents.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsDetailFragment : HiltBaseDetailFragment<DocumentsDetailFragmentBinding>() {

    val args: DocumentsDetailFragmentArgs by navArgs()
    override fun getBaseViewModel(): BaseViewModel = viewModel
    val viewModel: DocumentsDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.documents_detail_fragment

    override fun bindViews() {
        binding.lifecycleOwner = this
    }

    override fun setupViews() {
        binding.apply {
            viewModel = this@DocumentsDetailFragment.viewModel
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun observeState() {
        observeBaseViewModel()
        // launchWhenStarted runs the load only once the fragment is started, and it suspends while
        // the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.loadDocument(args.documentId)
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
