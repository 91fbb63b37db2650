package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TimerRegistry {
    public static Map<String, LifecycleHandler> handlers = new HashMap<>();

    public static void onCreate(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onCreate();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onStart(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onResume(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onResume();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onPause(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onPause();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onStop(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onStop();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onDestroy(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onDestroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onSaveState(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onSaveState();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onRestoreState(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onRestoreState();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onLowMemory(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onLowMemory();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onConfigChanged(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onConfigChanged();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onActivityResult(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onActivityResult();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onNewIntent(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onNewIntent();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onBackPressed(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onBackPressed();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onUserLeave(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onUserLeave();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onRequestPermissions(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onRequestPermissions();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onWindowFocus(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onWindowFocus();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }

    public static void onTrimMemory(String name) {
        long start = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onTrimMemory();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1718609394670L) System.out.println(String.valueOf(elapsed) + "ms)");
    }
}
