package app.network

import app.featureflags.UiState
import app.livefeed.flow.AssetFetchFlow
import app.livefeed.flow.UploadFileSuspend
import app.livefeed.flow.UrlFetchFlow

// Runs the call and turns its response into the state it stands for, success or error (safeApiCall).

suspend fun UrlFetchFlow.resolveState(): UiState = safeApiStateCall { invoke() }

suspend fun AssetFetchFlow.resolveState(): UiState = safeApiStateCall { invoke() }

suspend fun UploadFileSuspend.resolveState(): UiState = safeApiStateCall { invoke() }
