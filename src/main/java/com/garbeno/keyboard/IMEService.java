/*
 * Runs the keyboard as an Android input method whose whole state lives in one MutableStateFlow of
 * KeyboardState and whose view is a ComposeView. The service is its own LifecycleOwner and
 * SavedStateRegistryOwner. A ServiceLifecycleDispatcher turns onCreate, onBindInput and onDestroy
 * into lifecycle events, and both owners are tagged on the decor view when the input view is
 * built. applyPreferences maps stored preferences into a new state, while starting and finishing
 * an input view put the mode back to LETTERS. Each write in this class is a compareAndSet retry
 * loop, which recomputes from the latest value when another writer got there first.
 */
package com.garbeno.keyboard;

import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.core.view.WindowCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.datastore.preferences.core.Preferences;

import kotlin.text.StringsKt;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.keyboard.ImeActionCoroutineKt;
import app.keyboard.ImeRefreshCoroutineKt;
import app.keyboard.ImeStateCoroutineKt;
import app.keyboard.KeyboardContent;
import app.keyboard.KeyboardState;

import app.model.KeyboardMode;
import app.model.Language;
import app.model.ShiftState;
import style.KeyboardScheme;

import app.tasks.CoroutineUtils;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import composeui.ComposeView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ServiceLifecycleDispatcher;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class IMEService extends InputMethodService implements LifecycleOwner, SavedStateRegistryOwner {

    /**
     * Shared keyboard state. It starts in letters mode with shift DIS, the light scheme, no emoji
     * mode and no emojis, and Sorani active among Sorani, English and Persian, until
     * applyPreferences replaces it.
     */
    public final MutableStateFlow<KeyboardState> state;
    /**
     * Preference key of the stored emoji set. applyPreferences reads it only while the current
     * state is not in emoji mode.
     */
    public final Preferences.Key<Set<String>> emojisKey;
    public final ServiceLifecycleDispatcher lifecycleDispatcher;
    public final SavedStateRegistryController savedStateController;
    public final SavedStateRegistry savedStateRegistry;
    public final Lifecycle lifecycleRegistry;

    /**
     * Field order matters here. The dispatcher must exist before lifecycleRegistry copies its
     * Lifecycle, and the controller before savedStateRegistry copies its registry, because both
     * getters return these cached fields.
     */
    public IMEService() {
        super();
        this.state = StateFlowKt.MutableStateFlow(new KeyboardState(
                KeyboardMode.LETTERS,
                ShiftState.DIS,
                KeyboardScheme.LIGHT,
                false,
                EmptyList.INSTANCE,
                Language.SORANI,
                CollectionsKt.listOf(new Language[]{Language.SORANI, Language.ENGLISH, Language.PERSIAN})));
        this.emojisKey = new Preferences.Key("emojis");
        this.lifecycleDispatcher = new ServiceLifecycleDispatcher(this);
        this.savedStateController = SavedStateRegistryController.create(this);
        this.savedStateRegistry = this.savedStateController.getSavedStateRegistry();
        this.lifecycleRegistry = this.lifecycleDispatcher.getLifecycle();
    }

    /**
     * Rebuilds the whole KeyboardState from stored preferences. Example: with no "langs" the
     * default "012" enables Sorani, English and Persian. With no "lango" the pick is Turkish,
     * which is not enabled, so Sorani, the first enabled language, becomes active.
     */
    public static final void applyPreferences(IMEService service, Preferences preferences) {
        // "langs" holds one character per enabled language, in list order. A missing value means
        // "012".
        String langs = (String) preferences.get(new Preferences.Key("langs"));
        if (langs == null) {
            langs = "012";
        }
        List codes;
        // All three branches give one Character per char of langs. Only the empty and single-char
        // cases skip building the ArrayList.
        if (langs.length() == 0) {
            codes = EmptyList.INSTANCE;
        } else if (langs.length() == 1) {
            codes = CollectionsKt.listOf(langs.charAt(0));
        } else {
            ArrayList chars = new ArrayList<>(langs.length());
            for (int index = 0; index < langs.length(); index++) {
                chars.add(Character.valueOf(langs.charAt(index)));
            }
            codes = chars;
        }

        // Each character of "langs" selects one enabled language
        ArrayList languages = new ArrayList<>(codes instanceof Collection ? ((Collection) codes).size() : 10);
        for (Object item : codes) {
            char code = (Character) item;
            Language language;
            // Any character other than '0' to '4' falls through to Turkish. A repeated code such
            // as "00" adds the same language twice.
            if (code == '0') {
                language = Language.SORANI;
            } else if (code == '1') {
                language = Language.ENGLISH;
            } else if (code == '2') {
                language = Language.PERSIAN;
            } else if (code == '3') {
                language = Language.ARABIC;
            } else if (code == '4') {
                language = Language.KURMANJI;
            } else {
                language = Language.TURKISH;
            }
            languages.add(language);
        }

        // The active language is stored separately under "lango" as "0" to "4". Null or any other
        // string selects Turkish.
        String savedLanguage = (String) preferences.get(new Preferences.Key("lango"));
        Language selected;
        if (savedLanguage == null) {
            selected = Language.TURKISH;
        } else {
            switch (savedLanguage) {
                case "0":
                    selected = Language.SORANI;
                    break;
                case "1":
                    selected = Language.ENGLISH;
                    break;
                case "2":
                    selected = Language.PERSIAN;
                    break;
                case "3":
                    selected = Language.ARABIC;
                    break;
                case "4":
                    selected = Language.KURMANJI;
                    break;
                default:
                    selected = Language.TURKISH;
                    break;
            }
        }
        // A saved language that is not enabled falls back to the first enabled one. With an empty
        // "langs" string the list is empty, and Kotlin's first throws NoSuchElementException.
        Language active = !languages.contains(selected) ? (Language) CollectionsKt.first(languages) : selected;

        MutableStateFlow stateStore;
        Object expected;
        KeyboardMode mode;
        ShiftState shift;
        KeyboardScheme theme;
        boolean isEmojiMode;
        List emojis;
        // Each pass recomputes every field from the current state. compareAndSet fails if another
        // writer replaced the value after expected was read, and the loop then starts over.
        do {
            stateStore = service.state;
            expected = stateStore.getValue();
            // A language change drops back to LETTERS. Otherwise the current mode is kept.
            mode = active != ((KeyboardState) stateStore.getValue()).language
                    ? KeyboardMode.LETTERS
                    : ((KeyboardState) stateStore.getValue()).mode;
            // On a language change, English, Kurmanji and Turkish get EN shift, and every
            // other language gets DIS.
            shift = active != ((KeyboardState) stateStore.getValue()).language
                    ? (active != Language.ENGLISH && active != Language.KURMANJI && active != Language.TURKISH
                            ? ShiftState.DIS
                            : ShiftState.EN)
                    : ((KeyboardState) stateStore.getValue()).shift;
            // A stored "dark" flag overrides the system setting either way: true gives DARK and
            // false gives LIGHT.
            Boolean dark = (Boolean) preferences.get(new Preferences.Key("dark"));
            // Without a stored choice, follow the system night mode
            theme = (dark == null
                    ? (service.getResources().getConfiguration().uiMode & 0x30) == 32
                    : CoroutineUtils.areEqual(dark, Boolean.TRUE))
                    ? KeyboardScheme.DARK
                    : KeyboardScheme.LIGHT;
            // Emoji mode is switched off on a language change and kept otherwise.
            isEmojiMode = active != ((KeyboardState) stateStore.getValue()).language
                    ? false
                    : ((KeyboardState) stateStore.getValue()).isEmojiMode;
            // This test uses the emoji mode of the current state, not the newly computed
            // isEmojiMode. The list is therefore reloaded from preferences only when the keyboard
            // was not already in emoji mode.
            if (((KeyboardState) stateStore.getValue()).isEmojiMode) {
                emojis = ((KeyboardState) stateStore.getValue()).emojis;
            } else {
                Set storedEmojis = (Set) preferences.get(service.emojisKey);
                if (storedEmojis == null) {
                    storedEmojis = EmptySet.INSTANCE;
                }
                ArrayList items = new ArrayList<>(storedEmojis instanceof Collection ? ((Collection) storedEmojis).size() : 10);
                emojis = items;
                // The resulting list follows the stored set's iteration order.
                for (String entry : (Iterable<String>) storedEmojis) {
                    // Each entry holds the emoji and a number joined by "&$&$&"
                    List parts = StringsKt.split(entry, new String[]{"&$&$&"}, false, 0);
                    // "x&$&$&3" becomes Pair("x", 3). An entry without the separator fails on
                    // get(1), and a non-numeric number throws NumberFormatException.
                    items.add(new Pair(parts.get(0), Integer.valueOf(Integer.parseInt((String) parts.get(1)))));
                }
            }
        } while (!stateStore.compareAndSet(expected,
                new KeyboardState(mode, shift, theme, isEmojiMode, emojis, active, languages)));
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    /**
     * Returns the dispatcher's Lifecycle. Its state moves only when the events the dispatcher
     * posts to the main looper have run.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Colours the navigation bar; its icons go through the window's insets controller. A true
     * lightBars value asks for dark navigation icons on a light bar.
     */
    public final void updateSystemBars(int color, boolean lightBars) {
        // getWindow() is the input method's dialog, and its Window can be null. In that case the
        // bars are left unchanged.
        Window window = getWindow().getWindow();
        if (window != null) {
            window.setNavigationBarColor(color);
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(lightBars);
        }
    }

    @Override
    public final void onBindInput() {
        super.onBindInput();
        // Posts ON_START. Unlike onCreate and onDestroy, this call comes after the super call.
        this.lifecycleDispatcher.onServicePreSuperOnBind();
    }

    @Override
    public final void onCreate() {
        // ON_CREATE is posted before super.onCreate and lands after onCreate returns, so the
        // lifecycle is still INITIALIZED when performRestore attaches (it throws otherwise).
        // Restore passes null, so no earlier saved state is ever restored.
        this.lifecycleDispatcher.onServicePreSuperOnCreate();
        super.onCreate();
        this.savedStateController.performRestore(null);
    }

    @Override
    public final View onCreateInputView() {
        // The state coroutine goes through CoroutineUtils.runBlocking before the action coroutine
        // is launched in a new main-dispatcher scope, and before the view is built.
        CoroutineUtils.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ImeStateCoroutineKt.imeStateCoroutine(this, (Continuation) c));
        CoroutineUtils.launchCoroutineIn(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, 0, (s, c) -> ImeActionCoroutineKt.imeActionCoroutine(this, (Continuation) c), 3);

        Window window = getWindow().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            CoroutineUtils.checkValueNotNull(decorView, "getDecorView(...)");
            // View-tree lookups find these owner tags by walking up to the decor view. They are
            // set before the ComposeView below is created and returned.
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            View ownerDecorView = window.getDecorView();
            CoroutineUtils.checkValueNotNull(ownerDecorView, "getDecorView(...)");
            ownerDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

            KeyboardState kState = (KeyboardState) this.state.getValue();
            // The bar takes the scheme's background as ARGB. A light scheme asks for dark
            // navigation icons.
            updateSystemBars(ColorKt.toArgb(kState.theme.backgroundColor), kState.theme == KeyboardScheme.LIGHT);
        }

        // A new view is made on each call, with KeyboardContent bound to this service as its
        // composable body.
        ComposeView composeView = new ComposeView(this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-386657811, true, new KeyboardContent(this, 1)));
        return composeView;
    }

    @Override
    public final void onDestroy() {
        // Posts ON_STOP and ON_DESTROY before the service's own teardown runs.
        this.lifecycleDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // The refresh coroutine goes through runBlocking before the reset loop below first reads
        // the state.
        CoroutineUtils.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ImeRefreshCoroutineKt.imeRefreshCoroutine(this, (Continuation) c));

        MutableStateFlow stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            KeyboardState kState = (KeyboardState) value;
            // Each new input view starts in LETTERS mode. The loop retries until compareAndSet
            // succeeds, and the fields not passed to copy come from the value that was read.
            if (stateFlow.compareAndSet(value, KeyboardState.copy(kState, KeyboardMode.LETTERS, null, false, null, 118))) {
                stateFlow = this.state;
                KeyboardState latestState = (KeyboardState) stateFlow.getValue();
                // The theme is read from the state after the successful write, so the bars match
                // what is now stored.
                updateSystemBars(ColorKt.toArgb(latestState.theme.backgroundColor), ((KeyboardState) stateFlow.getValue()).theme == KeyboardScheme.LIGHT);
                return;
            }
        }
    }

    @Override
    public final void onComputeInsets(InputMethodService.Insets insets) {
        CoroutineUtils.checkNotNullParameter(insets, "outInsets");
        super.onComputeInsets(insets);
        // 21 dp becomes pixels and is truncated: at density 2.75 this gives 57.75, so 57 px.
        // Content and visible areas both start that far below the window top.
        insets.contentTopInsets = (int) (21 * getResources().getDisplayMetrics().density);
        insets.visibleTopInsets = (int) (21 * getResources().getDisplayMetrics().density);
        // Only the content region takes touches, so touches on the 21 dp strip above it pass
        // through.
        insets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_CONTENT;
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        MutableStateFlow stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            KeyboardState kState = (KeyboardState) value;
            // Same LETTERS reset as in onStartInputView, but without refreshing state or
            // recolouring the bars.
            if (stateFlow.compareAndSet(value, KeyboardState.copy(kState, KeyboardMode.LETTERS, null, false, null, 118))) {
                return;
            }
        }
    }
}
