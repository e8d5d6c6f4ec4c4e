package com.brimedor.receiver;

import com.firebase.jobdispatcher.j;
import com.firebase.jobdispatcher.k;
import com.brimedor.Utils.CommonCustomLog;

/**
 * Only logs the call; no work runs, and both callbacks return false.
 */
public class AmberSystemJobService extends k
{
    private static final String TAG = "AmberSystemJobService";

    @Override
    public boolean onStartJob(j job)
    {
        CommonCustomLog.error(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(j job)
    {
        return false;
    }
}
