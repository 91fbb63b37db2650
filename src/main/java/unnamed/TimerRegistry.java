package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TimerRegistry {
    public static Map<String, LifecycleHandler> handlers = new HashMap<>();

    public static void onCreate(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onCreate();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onStart(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onStart();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onResume(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onResume();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onPause(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onPause();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onStop(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onStop();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onDestroy(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onDestroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onSaveState(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onSaveState();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onRestoreState(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onRestoreState();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onLowMemory(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onLowMemory();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onConfigChanged(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onConfigChanged();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onActivityResult(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onActivityResult();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onNewIntent(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onNewIntent();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onBackPressed(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onBackPressed();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onUserLeave(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onUserLeave();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onRequestPermissions(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onRequestPermissions();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onWindowFocus(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onWindowFocus();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }

    public static void onTrimMemory(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleHandler h = handlers.get(name);
        if (h != null) {
            h.onTrimMemory();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1718609394670L) System.out.println(String.valueOf(currentTimeMillis2) + "ms)");
    }
}
