package com.branelor.events.create.ui

import app.news.ui.ChatDao
import app.repository.EventsRepository
import com.branelor.events.create.ui.models.CreateEventUI
import com.branelor.thrillshare.events.provider.domain.models.Event

/**
 * The create screen's mapping of the event being edited into form state (CreateEventFragment calls
 * it on the view model's eventRepository); R8 moved its body into ChatDao as a static method.
 */
fun EventsRepository.toCreateEventUI(event: Event): CreateEventUI = ChatDao.toCreateEventUI(event)
