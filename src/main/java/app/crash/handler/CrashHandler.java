/*
 * Installs itself as the process-wide uncaught-exception handler and turns each Java crash into
 * notifications: an optional interceptor can veto dispatch, registered observers and a single
 * listener are told, and then the handlers that were in place before are called. Repeat crashes
 * within a short window are dropped. The singleton must be created through getInstance before any
 * crash, because creating it is what installs it. A separate static path queues user-defined
 * reports on a background task.
 */
package app.crash.handler;

import app.common.task.BackgroundTask;
import app.common.task.TaskExecutor;
import app.crash.CrashInterceptor;
import app.crash.CrashRegistry;
import app.crash.CrashType;
import app.crash.CrashObserver;
import app.crash.ErrorLogger;
import app.crash.ExceptionInfo;
import app.crash.queue.CrashReportQueue;
import app.crash.report.CrashReport;
import app.crash.context.CrashContextAssembly;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public class CrashHandler
        implements Thread.UncaughtExceptionHandler
{

    private static CrashHandler instance;
    /**
     * The handler that was installed before this one, which may be null. It gets each crash last.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Further earlier handlers, each called before defaultHandler.
     */
    private HashSet<Thread.UncaughtExceptionHandler> extraHandlers;
    private CrashListener listener;
    /**
     * Uptime in milliseconds of the last accepted crash, used for throttling.
     */
    private long lastCrashTime;

    private CrashHandler()
    {
        extraHandlers = new HashSet<>();
        lastCrashTime = -1L;
        registerHandler();
    }

    /**
     * Null data is ignored. Otherwise a report flagged as user-defined is built on a background
     * task and passed through the CUSTOM_JAVA handler chain. A null result from that chain drops
     * the report, and any failure is swallowed.
     */
    public static void reportCustomException(String data)
    {
        if (data == null)
        {
            return;
        } else
        {
            TaskExecutor.getInstance().execute(new BackgroundTask() {

                @Override
                public void run()
                {
                    try
                    {
                        CrashReport report = new CrashReport();
                        report.put("data", data);
                        report.put("userdefine", 1);
                        report = CrashContextAssembly.getInstance().applyHandler(CrashType.CUSTOM_JAVA, report);
                        if (report != null)
                        {
                            CrashReportQueue.getInstance().enqueueCustom(report.getPayload());
                        }
                    }
                    catch (Throwable ignored) { }
                }
            });
        }
    }

    /**
     * Lazy creation: the first call installs the handler through the constructor.
     */
    public static CrashHandler getInstance()
    {
        if (instance == null)
        {
            instance = new CrashHandler();
        }
        return instance;
    }

    private void registerHandler()
    {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Avoids installing twice, which would make this handler call itself as its own
        // predecessor.
        if (previous == this)
        {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        if (defaultHandler == null)
        {
            defaultHandler = previous;
        } else
        {
            extraHandlers.add(previous);
        }
    }

    /**
     * Dispatch goes ahead when there is no interceptor, and also when the interceptor throws, so a
     * faulty interceptor cannot hide a crash.
     */
    private boolean shouldDispatch(Thread thread, Throwable throwable)
    {
        boolean allowed = true;
        CrashInterceptor interceptor = CrashRegistry.getInstance().getInterceptor();
        if (interceptor != null)
        {
            try
            {
                allowed = interceptor.allowDispatch(throwable, thread);
            }
            catch (Throwable ignored)
            {
                return true;
            }
        }
        return allowed;
    }

    // Hands the crash on to the handlers that were installed before this one.
    private void notifyPrevHandlers(Thread thread, Throwable throwable)
    {
        try
        {
            // Each handler runs in its own try, so one failure does not stop the rest.
            for (Thread.UncaughtExceptionHandler handler : extraHandlers)
            {
                try
                {
                    handler.uncaughtException(thread, throwable);
                }
                catch (Throwable ignored) { }
            }
            // A null defaultHandler throws here and is caught by the outer catch.
            defaultHandler.uncaughtException(thread, throwable);
        }
        catch (Throwable ignored) { }
    }

    private void notifyObservers(Thread thread, Throwable throwable)
    {
        List<CrashObserver> observers = CrashRegistry.getInstance().getObservers();
        for (CrashObserver observer : observers)
        {
            try
            {
                observer.onCrash(CrashType.JAVA, ExceptionInfo.format(throwable), thread);
            }
            catch (Throwable error)
            {
                ErrorLogger.warn(error);
            }
        }
    }

    public void setListener(CrashListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        // Ignore crashes arriving within 20 seconds of the previous one.
        if (SystemClock.uptimeMillis() - lastCrashTime < 20000L)
        {
            return;
        }
        // Wall-clock time goes into the report, while the throttle uses uptime, which does not
        // jump when the clock is changed.
        long crashTime = System.currentTimeMillis();
        try
        {
            // Set before dispatch so a crash raised while handling this one falls inside the
            // window.
            lastCrashTime = SystemClock.uptimeMillis();
            if (shouldDispatch(thread, throwable))
            {
                notifyObservers(thread, throwable);
                if (listener != null && listener.shouldHandle(throwable))
                {
                    listener.onCrash(crashTime, thread, throwable);
                    Log.i("crash_dispatcher", "end dispose " + throwable);
                }
            }
        }
        catch (Throwable error)
        {
            try
            {
                ErrorLogger.error(error);
            }
            catch (Throwable loggingError)
            {
                // The rethrow skips the call at the end of the method, so the earlier handlers
                // must be notified here first.
                notifyPrevHandlers(thread, throwable);
                throw loggingError;
            }
        }
        notifyPrevHandlers(thread, throwable);
    }
}
