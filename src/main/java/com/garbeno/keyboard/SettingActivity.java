package com.garbeno.keyboard;

import runtime.ComposableBlock;

import prefs.PreferenceKey;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import activitysupport.BarStyle;
import activitysupport.ComponentActivity;
import activitysupport.SystemBarDefaults;
import activitysupport.SystemBarStyleDefaults;
import activitysupport.EdgeToEdgeImplBase;
import activitysupport.EdgeToEdgeApi26;
import activitysupport.EdgeToEdgeApi28;
import activitysupport.EdgeToEdgeApi29;
import activitysupport.EdgeToEdgeApi30;

import app.tasks.CoroutineUtils;

import app.keyboard.LanguageSettingsScreen;

import compose.host.ComposeHostSetup;

import functions.StateSink;

public final class SettingActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        int lightScrim = SystemBarDefaults.LIGHT_SCRIM;
        int defaultScrim = BarStyle.DEFAULT_SCRIM;
        StateSink stateSink = SystemBarStyleDefaults.DETECT_DARK_MODE;
        // Both status-bar scrims are 0, while the navigation bar uses the default light and dark
        // scrims. Both styles detect dark mode from the decor view's resources.
        BarStyle systemBarStyle = new BarStyle(0, 0, stateSink);
        int navigationLightScrim = SystemBarDefaults.LIGHT_SCRIM;
        int navigationDarkScrim = SystemBarDefaults.DARK_SCRIM;
        BarStyle navigationBarStyle = new BarStyle(navigationLightScrim, navigationDarkScrim, stateSink);
        View decorView = getWindow().getDecorView();
        CoroutineUtils.checkNotNullNamed(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        CoroutineUtils.checkNotNullNamed(resources, "view.resources");
        boolean statusBarDark = ((Boolean) stateSink.invoke(resources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        CoroutineUtils.checkNotNullNamed(navigationResources, "view.resources");
        boolean navigationBarDark = ((Boolean) stateSink.invoke(navigationResources)).booleanValue();
        int sdk_int = Build.VERSION.SDK_INT;
        // The edge-to-edge implementation is chosen by API level: 30, 29, 28, 26, or older.
        CoroutineUtils systemBarStyleDefaults = sdk_int >= 30 ? new EdgeToEdgeApi30()
                : sdk_int >= 29 ? new EdgeToEdgeApi29()
                : sdk_int >= 28 ? new EdgeToEdgeApi28()
                : sdk_int >= 26 ? new EdgeToEdgeApi26()
                : new EdgeToEdgeImplBase();
        Window window = getWindow();
        CoroutineUtils.checkNotNullNamed(window, "window");
        // Window styling is applied before super.onCreate and before any content is set.
        systemBarStyleDefaults.applyWindowStyle(systemBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window attachedWindow = getWindow();
        CoroutineUtils.checkNotNullNamed(attachedWindow, "window");
        systemBarStyleDefaults.onAttachWindow(attachedWindow);
        super.onCreate(bundle);
        // The settings screen edits the same "langs" key that IMEService reads in
        // applyPreferences.
        ComposeHostSetup.setComposeContent(this, new ComposableBlock(-677522238, new LanguageSettingsScreen(this, new PreferenceKey("langs"), 2), true));
    }
}
