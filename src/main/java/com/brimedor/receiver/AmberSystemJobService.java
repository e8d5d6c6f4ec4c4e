/*
 * Scheduled job handler that only logs an error-level message when started and keeps nothing
 * running.
 */
package com.brimedor.receiver;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.brimedor.Utils.CommonCustomLog;

public class AmberSystemJobService extends JobService
{
    private static final String TAG = "AmberSystemJobService";

    @Override
    public boolean onStartJob(JobParameters job)
    {
        CommonCustomLog.error(TAG, "Performing long running task in scheduled job");
        // False tells the dispatcher no work continues elsewhere, so the job counts as finished at
        // once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job)
    {
        return false;
    }
}
