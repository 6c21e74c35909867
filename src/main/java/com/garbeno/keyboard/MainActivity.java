/*
 * Shows the keyboard's setup screen and exposes the step it has reached. On every resume the
 * activity hands a composable built from ImeSetupLambda to ComposeHostSetup.setComposeContent, and
 * that content writes the current StatusState into setupState, which starts at DISABLE. setupJob
 * is the shared parent Job for the work that content starts.
 */
package com.garbeno.keyboard;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ime.ImeSetupLambda;
import app.keyboard.StatusState;

import compose.host.ComposeHostSetup;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The launcher: the setup steps (enable the keyboard, make it the default, done). */
public final class MainActivity extends ComponentActivity {
    /** The current step, written by the setup content each time it composes. */
    public final MutableStateFlow<StatusState> setupState = StateFlowKt.MutableStateFlow(StatusState.DISABLE);
    /** Parent of the poller that waits for the keyboard to be enabled; cancelled once it is. */
    public final Job setupJob = JobKt.Job(null);

    // The step is worked out while the content composes, so the content is set (again) each time
    // the activity resumes: at start and when the user comes back from the input method settings
    // or the picker.
    @Override
    protected void onResume() {
        // Android requires the super call; it runs before the content is replaced.
        super.onResume();
        // The raw Function2 cast lets this Java code pass the composable lambda to
        // setComposeContent, and ImeSetupLambda receives this activity, whose setupState and
        // setupJob the content uses.
        ComposeHostSetup.setComposeContent(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-1466917937, true, new ImeSetupLambda(9, this)));
    }
}
