package app.flow2

import androidx.paging.PagingData

/** One state of the stream's list (StreamViewModel.pillFlow): a page of its posts. */
typealias PillState = PagingData<Any>

