/*
 * Logs an info line through Timber when its lifecycle owner starts or stops, labelling the change
 * as the app going to the foreground or background; the create, resume, pause and destroy
 * callbacks are left empty.
 */
package com.branelor.thrillshare.application;

import timber.log.Timber;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      Timber.i("Application on Foreground");
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      Timber.i("Application on Background");
   }
}
