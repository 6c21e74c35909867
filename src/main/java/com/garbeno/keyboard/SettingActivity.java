package com.garbeno.keyboard;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.datastore.preferences.core.Preferences;

import app.keyboard.LanguageSettingsScreen;

import compose.host.ComposeHostSetup;

import kotlin.jvm.functions.Function2;

public final class SettingActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Edge to edge with the default bar styles: transparent status bar, scrimmed navigation
        // bar, both following the system's dark mode.
        // Window styling is applied before super.onCreate and before any content is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // The settings screen edits the same "langs" key that IMEService reads in
        // applyPreferences.
        ComposeHostSetup.setComposeContent(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-677522238, true, new LanguageSettingsScreen(this, new Preferences.Key("langs"), 2)));
    }
}
