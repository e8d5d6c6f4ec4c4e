// Stand-in for Firebase JobDispatcher 0.8.5's com.firebase.jobdispatcher.JobParameters (not served
// by any registry): the job description handed to JobService.onStartJob/onStopJob.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
