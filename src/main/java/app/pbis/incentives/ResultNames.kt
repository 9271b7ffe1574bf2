package app.pbis.incentives

// The coroutines that read the pbis use cases' results name them otherwise than the use cases do;
// each name below is the same result class under the reader's name.

/** ArchiveIncentivesUseCase.archiveIncentives (CheckIncentiveCoroutine). */
typealias ArchiveStatus = ArchiveResult

/** EditIncentiveUseCase.execute (UpdateIncentiveCoroutine). */
typealias EditIncentiveSuccess = EditSuccessState

/** EditIncentiveUseCase.execute (UpdateIncentiveCoroutine). */
typealias EditIncentiveFailure = EditFailureState

/** IconsLibraryUseCase.fetchIconsLibrary (LoadStudentsCoroutine reads .icons). */
typealias IconsLibraryLoaded = IconsLoadedEvent

/** IconsLibraryUseCase.fetchIconsLibrary: its only result without icons (LoadStudentsCoroutine). */
typealias IconsLibraryEmpty = IconsFailedEvent

/** PbisStudentsUseCase.fetchPbisStudents (RefreshStudentsCoroutine reads .students). */
typealias PbisStudentsLoaded = PbisStudentsLoadedEvent

/** CreateIncentiveUseCase.createIncentive (SaveIncentiveCoroutine). */
typealias CreateIncentiveSuccess = IncentiveGrantedEvent

/** CreateIncentiveUseCase.createIncentive (SaveIncentiveCoroutine). */
typealias CreateIncentiveFailure = CreateIncentiveFailedEvent

/** StudentIncentivesUseCase.fetchStudentIncentives (FetchByIdCoroutine). */
typealias StudentLookup = StudentIncentivesEvent

/** ClassIncentivesUseCase.execute (FetchCoroutine). */
typealias RewardsResult = ClassIncentivesState

/** GiveIncentiveListUseCase.execute (TakeAwayPointsCoroutine). */
typealias TakeAwaySuccess = IncentiveResultState.IncentiveSuccessState

/** GiveIncentiveListUseCase.execute (TakeAwayPointsCoroutine). */
typealias TakeAwayFailure = IncentiveResultState.IncentiveFailureState

/** UpdateIncentiveUseCase.execute: removing a logged incentive from a student (RequestNoteCoroutine). */
typealias DeleteActivityResult = PbisResult

/** CreateNoteUseCase.createNote's result when the note was created (SubmitReportCoroutine). */
typealias NoteSuccess = NoteCreatedResult
