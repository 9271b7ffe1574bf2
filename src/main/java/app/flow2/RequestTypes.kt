package app.flow2

import androidx.paging.PagingSource
import androidx.paging.PagingState

// The request handlers (flow.lifecycle.BaseRequestHandler, StringRequestHandler) are Paging
// sources: these are the Paging names they are written against.

/** A paging source keyed and filled with untyped values. */
typealias RequestHandler = PagingSource<Any, Any>

/** One load request: key = the page key (null on the first load), loadSize = the page size. */
typealias Request = PagingSource.LoadParams<Any>

/** The outcome of one load. */
typealias RequestResult = PagingSource.LoadResult<Any, Any>

/** The paging state a refresh key is worked out from. */
typealias RetryContext = PagingState<Any, Any>

/** A failed load, carrying its exception. */
typealias ErrorResult = PagingSource.LoadResult.Error<Any, Any>
