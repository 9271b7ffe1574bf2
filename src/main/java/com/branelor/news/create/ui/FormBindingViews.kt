package com.branelor.news.create.ui

import app.news.databinding.FormBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * The article form's views under the names NewsCreateArticleFragment uses: the action button is
 * the form's second button (news_article_upload_button2) and card 2 its second card.
 */
val FormBinding.actionButton: MaterialButton get() = uploadButton2

val FormBinding.card2: MaterialCardView get() = cardView2
