// Stand-in for Firebase JobDispatcher 0.8.5's com.firebase.jobdispatcher.JobService (not served
// by any registry): a plain Service whose subclasses implement onStartJob/onStopJob. Nothing
// schedules or binds to it here.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
