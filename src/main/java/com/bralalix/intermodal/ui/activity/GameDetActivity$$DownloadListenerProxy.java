/*
 * Forwards each Aria download-task event to the GameDetActivity given to setListener, calling its
 * matching handler (onTaskRunning goes to running). setListener must run before any event, because
 * every forwarder dereferences the stored activity.
 */
package com.bralalix.intermodal.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDetActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private GameDetActivity activity;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    activity.taskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    activity.taskResume(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    activity.onPre(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    activity.taskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    activity.onWait(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    activity.taskCancel(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    activity.taskStart(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    activity.running(task);
  }

  @Override
  public void setListener(Object target) {
    activity = (GameDetActivity) target;
  }
}
