package com.branelor.thrillshare.submissions.list

import app.feedback.model.ContentUI

/**
 * The number of attempts the graded assignment detail reads from a submission's content: the
 * content's version, which counts the student's turn-ins ("3" after a third one).
 */
val ContentUI.attempts: String
    get() = version
