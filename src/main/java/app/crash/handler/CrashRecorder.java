package app.crash.handler;

import app.crash.CrashLog;
import app.crash.CrashType;
import app.crash.queue.CrashReportQueue;
import app.crash.report.CrashReport;
import app.crash.context.CrashContextAssembly;

import android.content.Context;

/**
 * Turns each Java crash into a queued report. It accepts every throwable, builds a report with the
 * crash time and context, logs the crash type with the name of the thread that is running the
 * callback, and queues the payload after the JAVA handler chain has run.
 */
public class CrashRecorder
        implements CrashListener
{

    private Context appContext;

    public CrashRecorder(Context context)
    {
        appContext = context;
    }

    @Override
    public boolean shouldHandle(Throwable throwable)
    {
        return true;
    }

    @Override
    public void onCrash(long crashTime, Thread thread, Throwable throwable)
    {
        CrashReport report = CrashReport.create(crashTime, appContext, thread, throwable);
        CrashLog.record(appContext, CrashType.JAVA.getName(), Thread.currentThread().getName());
        report = CrashContextAssembly.getInstance().applyHandler(CrashType.JAVA, report);
        CrashReportQueue.getInstance().enqueueCrash(report.getPayload());
    }
}
