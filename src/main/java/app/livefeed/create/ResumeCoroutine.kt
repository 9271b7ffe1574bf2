package app.livefeed.create

// Re-enters LiveFeedCreateViewModel.loadOrganizations when its suspended call resumes
suspend fun ResumeCoroutine(viewModel: CreatePostViewModel) {
    // Simply calls loadOrganizations again, so any repeated work happens there.
    viewModel.loadOrganizations()
}
