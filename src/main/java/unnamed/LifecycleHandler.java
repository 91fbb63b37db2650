/*
 * Declares seventeen parameterless void callbacks named after activity lifecycle and system
 * events, so an implementer receives no event data.
 */
package unnamed;

public interface LifecycleHandler {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveState();

    void onRestoreState();

    void onLowMemory();

    void onConfigChanged();

    void onActivityResult();

    void onNewIntent();

    void onBackPressed();

    void onUserLeave();

    void onRequestPermissions();

    void onWindowFocus();

    void onTrimMemory();
}
