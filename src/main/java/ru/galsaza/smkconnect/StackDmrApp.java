/*
 * Android application class whose onCreate builds one MainController, stores it in container, then
 * hands two start jobs to LaunchKt.launch using that controller's scope.
 */
package ru.galsaza.smkconnect;

import android.app.Application;

import shared.AppStartJob;
import app.core.ChecksKt;
import shared.ContainerStartJob;
import app.core.LaunchKt;
import app.core.MainController;

public final class StackDmrApp extends Application {
  public MainController container;

  /**
   * Returns the controller set by onCreate; a call before that reaches throwUninitialized instead
   * of returning null.
   */
  public final MainController getContainer() {
    MainController mainController = this.container;
    if (mainController != null) {
      return mainController;
    }
    ChecksKt.throwUninitialized("container");
    throw null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    MainController mainController = new MainController(this);
    this.container = mainController;
    MainController mainController2 = getContainer();
    LaunchKt.launch(mainController2.scope, null, null, new AppStartJob(mainController2, this, null), 3);
    mainController2 = getContainer();
    LaunchKt.launch(mainController2.scope, null, null, new ContainerStartJob(mainController2, null), 3);
  }
}
