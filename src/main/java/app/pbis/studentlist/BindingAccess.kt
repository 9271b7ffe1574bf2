package app.pbis.studentlist

import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseFragment

/**
 * The student screens' binding accessor: the binding BaseFragment stores in onCreateView, read
 * from setupViews and the collectors it starts.
 */
fun <B : ViewDataBinding?> BaseFragment<B>.r(): B & Any = getBinding()!!
