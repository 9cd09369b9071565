/*
 * Routes a crash report through a handler chosen by its crash type, using one process-wide
 * instance. init must run before getInstance, which otherwise throws IllegalArgumentException. The
 * constructor builds one InfoCollector and one ExtraInfoCollector from the Context. Each handler
 * that getHandler creates receives that same Context and those two collectors.
 */
package app.crash.context;

import app.crash.CrashType;
import app.crash.report.CrashReport;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {

    /**
     * The annotation silences the lint warning about keeping a Context in a static field, because
     * the instance holds the Context given to init.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance = null;
    private Context context;
    private InfoCollector infoCollector;
    private ExtraInfoCollector extraInfoCollector;

    /**
     * getHandler fills this map lazily, so later requests for the same type reuse the stored
     * handler.
     */
    private Map<CrashType, CrashHandler> handlers = new HashMap<>();

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        this.infoCollector = new InfoCollector(this.context);
        this.extraInfoCollector = new ExtraInfoCollector(this.context);
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrashHandler getHandler(CrashType type) {
        CrashHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }
        // Types other than JAVA, ANR and CUSTOM_JAVA leave handler null. Null is not cached, so
        // such types run this switch again on every call.
        switch (type) {
            case JAVA:
                handler = new JavaCrashHandler(context,
					infoCollector, extraInfoCollector);
                break;
            case ANR:
                handler = new AnrCrashHandler(context,
					infoCollector, extraInfoCollector);
                break;
            case CUSTOM_JAVA:
                handler = new CustomJavaCrashHandler(context,
					infoCollector, extraInfoCollector);
                break;
            default:
                break;
        }
        if (handler != null) {
            handlers.put(type, handler);
        }
        return handler;
    }


    /**
     * The instance is built only if it is still null; later calls ignore their Context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    public CrashReport applyHandler(CrashType type, CrashReport report) {
        // This check must come before getHandler, because its switch would throw on a null enum.
        if (type == null) {
            return report;
        }

        CrashHandler handler = getHandler(type);
        if (handler != null) {
            return handler.handle(report);
        }

        return report;
    }

}
