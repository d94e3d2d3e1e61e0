/*
 * Scheduled job that, when started, re-initialises push using the token type last saved in
 * PushDataHelper; the other callbacks only log.
 */
package com.ralbetec.babybus.android.push.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.ralbetec.babybus.android.push.PushDataHelper;
import com.ralbetec.babybus.android.push.PushInitUtil;
import com.ralbetec.babybus.core.util.Logger;

@RequiresApi(api = Build.VERSION_CODES.O)
public class PushJobService extends JobService {

  @Override
  public void onCreate() {
    super.onCreate();
    Logger.log("PushJobService", "PushJobService onCreate: ");
  }

  @Override public boolean onStartJob(JobParameters params) {
    Logger.log("PushJobService", "PushJobService onStartJob: ");
    int tokenType = PushDataHelper.getInstance().getPushTokenType();
    PushInitUtil.initPush(tokenType);
    // Returning false tells JobScheduler the work finished within this call, so the job is
    // released at once.
    return false;
  }

  @Override public boolean onStopJob(JobParameters params) {
    Logger.log("PushJobService", "PushJobService onStopJob: ");
    // Returning true asks the scheduler to reschedule the job if it is stopped before finishing.
    return true;
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.log("PushJobService", "PushJobService onStartCommand: ");
    // START_STICKY applies only when the service is started through startService.
    return START_STICKY;
  }
}
