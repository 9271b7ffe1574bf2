package com.branelor.thrillshare.scores.create.ui

import app.scores3.CommentItem

/** A score line's text, under the name the create-score screen uses (CommentItem(comment = ...) sets it). */
val CommentItem.comment: String
    get() = text
