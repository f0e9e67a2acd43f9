/*
 * Bundles an integer selector with two untyped objects so one Runnable class can carry several
 * unrelated deferred actions. The run method switches on kind and casts target and argument to the
 * types its branch expects. A mismatched kind and object pair only fails when run executes, with a
 * ClassCastException. All fields are final, so the branch is fixed at construction.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;

import b7.a0_2;

import com.applovin.array.common.Throttler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import a5.d_2;
import a5.e_2;

import d5.j_2;
import d5.s;
import d5.u_2;


import f7.c_2;

import java.util.concurrent.CountDownLatch;

import q8.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundJob implements Runnable {

    /**
     * Picks the branch in run: values 0 to 3 have their own cases, and any other value, negative
     * included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;


    public BackgroundJob(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                Throttler.runLastTask((Throttler) target, argument);
                break;

            case 1: {
                // finishes the job without asking for a reschedule
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                int ignored = JobInfoSchedulerService.i;
                service.jobFinished(params, false);
                break;
            }
            case 2: {
                c_2 owner = (c_2) target;
                CountDownLatch latch = (CountDownLatch) argument;
                e_2<a0_2> transport = owner.g;
                d_2 priority = d_2.HIGHEST;
                // Guards the cast on the next line: any implementation of e_2 other than s throws
                // here before anything is dispatched.
                if (!(transport instanceof s)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                j_2 context = ((s) transport).a.e(priority);
                u_2.a().d.a(context, 1);
                // Reached only if the calls above return normally; if one throws, the latch is not
                // counted down, and a thread awaiting it keeps waiting.
                latch.countDown();
                break;
            }
            case 3: {
                n_2 callback = (n_2) target;
                s9.d_2 pair = (s9.d_2) argument;
                // Throws if pair is null, whereas a null callback is allowed and just skips the
                // call.
                Intrinsics.checkNotNullParameter(pair, "$enqueuedPair");
                if (callback != null)
                    callback.a(pair.i);
                break;
            }
            default: {
                q8.j_2 action = (q8.j_2) target;
                // Throws on a null argument before action.a runs.
                Intrinsics.checkNotNullParameter((g8.a_2) argument, "$download");
                action.a();
                break;
            }
        }

    }
}
