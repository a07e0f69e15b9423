package com.bralalix.intermodal.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards each Aria download event to the matching method of the registered DownLoadService.
 * Written by hand in the form of Aria's generated proxies, since no annotation processor runs.
 */
public final class DownLoadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownLoadService service;

  @Override
  public void onWait(DownloadTask task) {
    service.onWait(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    service.onPre(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    service.running(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    service.taskStop(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    service.taskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    service.taskComplete(task);
  }

  @Override
  public void setListener(Object target) {
    service = (DownLoadService) target;
  }
}
