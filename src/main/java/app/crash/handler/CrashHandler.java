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

/**
 * Process-wide default uncaught exception handler that records a crash, then passes it to the
 * handlers it replaced.
 */
public class CrashHandler
        implements Thread.UncaughtExceptionHandler
{

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private HashSet<Thread.UncaughtExceptionHandler> extraHandlers;
    private CrashListener listener;
    private long lastCrashTime;

    private CrashHandler()
    {
        extraHandlers = new HashSet<>();
        // -1 marks that no crash has been handled yet.
        lastCrashTime = -1L;
        registerHandler();
    }

    /**
     * Null input is ignored. The report is built on a background task, and any failure there is
     * dropped. A null result from the context handlers discards the report.
     */
    public static void reportCustomException(String s)
    {
        if (s == null)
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
                        CrashReport obj = new CrashReport();
                        obj.put("data", s);
                        obj.put("userdefine", 1);
                        obj = CrashContextAssembly.getInstance().applyHandler(CrashType.CUSTOM_JAVA, obj);
                        if (obj != null)
                        {
                            CrashReportQueue.getInstance().enqueueCustom(obj.getPayload());
                        }
                    }
                    catch (Throwable throwable) { }
                }
            });
            return;
        }
    }

    public static CrashHandler getInstance()
    {
        if (instance == null)
        {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Does nothing if already installed, so it never chains to itself. The first replaced handler
     * becomes defaultHandler; later ones go to extraHandlers.
     */
    private void registerHandler()
    {
        Thread.UncaughtExceptionHandler uncaughtexceptionhandler = Thread.getDefaultUncaughtExceptionHandler();
        if (uncaughtexceptionhandler == this)
        {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        if (defaultHandler == null)
        {
            defaultHandler = uncaughtexceptionhandler;
            return;
        } else
        {
            extraHandlers.add(uncaughtexceptionhandler);
            return;
        }
    }

    /**
     * With no interceptor, or one that throws, the crash is dispatched.
     */
    private boolean shouldDispatch(Thread thread, Throwable throwable)
    {
        boolean flag = true;
        CrashInterceptor crashinterceptor = CrashRegistry.getInstance().getInterceptor();
        if (crashinterceptor != null)
        {
            try
            {
                flag = crashinterceptor.allowDispatch(throwable, thread);
            }
            catch (Throwable throwable1)
            {
                return true;
            }
        }
        return flag;
    }

    // Hands the crash on to the handlers that were installed before this one.
    private void notifyPrevHandlers(Thread thread, Throwable throwable)
    {
        try
        {
            for (Thread.UncaughtExceptionHandler handler : extraHandlers)
            {
                try
                {
                    handler.uncaughtException(thread, throwable);
                }
                catch (Throwable throwable1) { }
            }
            defaultHandler.uncaughtException(thread, throwable);
        }
        catch (Throwable throwable1) { }
    }

    private void notifyObservers(Thread thread, Throwable throwable)
    {
        List<CrashObserver> observers = CrashRegistry.getInstance().getObservers();
        CrashType crashtype = CrashType.JAVA;
        // A failing observer is logged and does not stop the rest.
        for (CrashObserver crashobserver : observers)
        {
            try
            {
                crashobserver.onCrash(crashtype, ExceptionInfo.format(throwable), thread);
            }
            catch (Throwable throwable1)
            {
                ErrorLogger.warn(throwable1);
            }
        }
    }

    public void setListener(CrashListener crashlistener)
    {
        listener = crashlistener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        // Ignore crashes arriving within 20 seconds of the previous one.
        if (SystemClock.uptimeMillis() - lastCrashTime < 20000L)
        {
            return;
        }
        // Wall-clock time stamps the report, while uptime, which clock changes do not affect,
        // drives the throttle.
        long l = System.currentTimeMillis();
        try
        {
            // Set before dispatch so further crashes during processing fall in the 20-second
            // window.
            lastCrashTime = SystemClock.uptimeMillis();
            boolean flag = shouldDispatch(thread, throwable);
            if (flag)
            {
                CrashType crashtype = CrashType.JAVA;
                notifyObservers(thread, throwable);
                if (flag && listener != null && listener.shouldHandle(throwable))
                {
                    listener.onCrash(l, thread, throwable);
                    Log.i("crash_dispatcher", "end dispose " + throwable);
                }
            }
        }
        catch (Throwable throwable1)
        {
            try
            {
                ErrorLogger.error(throwable1);
            }
            catch (Throwable throwable2)
            {
                // Even if logging fails, the previous handlers still run before the error is
                // rethrown.
                notifyPrevHandlers(thread, throwable);
                throw throwable2;
            }
        }
        // Reached whether or not the crash was dispatched; only throttled crashes skip the
        // previous handlers.
        notifyPrevHandlers(thread, throwable);
    }
}
