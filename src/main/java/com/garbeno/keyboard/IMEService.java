package com.garbeno.keyboard;

import dispatch.DispatcherHolder;

import windowcompat.WindowHelper;

import flow.StateStore;
import flow.StateStores;

import insetscompat.WindowInsetsControllerCompat26;
import insetscompat.WindowInsetsControllerCompat30;
import insetscompat.WindowInsetsControllerCompatBase;

import prefs.PreferenceKey;
import prefs.PreferenceStore;

import text.StringUtils;

import savedstate.SavedStateController;
import savedstate.SavedStateRegistry;
import savedstate.SavedStateRegistryOwner;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.graphics.a_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import app.keyboard.ImeActionCoroutine;
import app.keyboard.ImeRefreshCoroutine;
import app.keyboard.ImeStateCoroutine;
import app.keyboard.KeyboardContent;
import app.keyboard.KeyboardState;

import model.AutoCorrectMode;
import model.LanguageCode;
import model.LayoutMode;
import model.ThemeMode;

import app.tasks.CoroutineUtils;
import tasks.DelayUtil;

import emoji.EmojiItem;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListOps;
import collections.SetUtils;
import collections.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import composeui.ComposeView;

import coroutines.CoroutineContexts;

import servicelifecycle.LifecycleDispatcher;

import runtime.ComposableBlock;

/**
 * The service is its own LifecycleOwner and SavedStateRegistryOwner, so views in the IME window
 * can find both through the view tree.
 */
public final class IMEService extends InputMethodService implements LifecycleOwner, SavedStateRegistryOwner {

    public final StateStore state;
    public final PreferenceKey emojisKey;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final SavedStateController savedStateController;
    public final SavedStateRegistry savedStateRegistry;
    public final x_2 lifecycleRegistry;

    public IMEService() {
        super();
        // These defaults hold until applyPreferences runs: letters layout, light theme, Sorani
        // active, and three languages enabled.
        this.state = StateStores.create(new KeyboardState(
                LayoutMode.LETTERS,
                AutoCorrectMode.DIS,
                ThemeMode.LIGHT,
                false,
                CollectionUtils.EMPTY_LIST,
                LanguageCode.SORANI,
                ArrayUtils.asList(new LanguageCode[]{LanguageCode.SORANI, LanguageCode.ENGLISH, LanguageCode.PERSIAN})));
        this.emojisKey = new PreferenceKey("emojis");
        this.lifecycleDispatcher = new LifecycleDispatcher(this);
        this.savedStateController = new SavedStateController(this);
        this.savedStateRegistry = this.savedStateController.savedStateRegistry;
        this.lifecycleRegistry = (x_2) this.lifecycleDispatcher.registry;
    }

    /**
     * Rebuilds the whole KeyboardState from "langs", "lango", "dark" and the stored emojis.
     */
    public static final void applyPreferences(IMEService service, PreferenceStore preferences) {
        String langs = (String) preferences.get(new PreferenceKey("langs"));
        if (langs == null) {
            // A missing "langs" means "012": Sorani, English and Persian.
            langs = "012";
        }
        List codes;
        // An empty string gives an empty language list.
        if (langs.length() == 0) {
            codes = CollectionUtils.EMPTY_LIST;
        } else if (langs.length() == 1) {
            codes = DelayUtil.listOf(langs.charAt(0));
        } else {
            ArrayList chars = new ArrayList<>(langs.length());
            for (int index = 0; index < langs.length(); index++) {
                chars.add(Character.valueOf(langs.charAt(index)));
            }
            codes = chars;
        }

        // Each character of "langs" selects one enabled language
        ArrayList languages = new ArrayList<>(SizeUtils.sizeOrDefault(codes));
        for (Object item : codes) {
            char code = (Character) item;
            LanguageCode language;
            if (code == '0') {
                language = LanguageCode.SORANI;
            } else if (code == '1') {
                language = LanguageCode.ENGLISH;
            } else if (code == '2') {
                language = LanguageCode.PERSIAN;
            } else if (code == '3') {
                language = LanguageCode.ARABIC;
            } else if (code == '4') {
                language = LanguageCode.KURMANJI;
            } else {
                language = LanguageCode.TURKISH;
            }
            languages.add(language);
        }

        String savedLanguage = (String) preferences.get(new PreferenceKey("lango"));
        LanguageCode selected;
        // A missing "lango" means Turkish, which falls back at the next step unless Turkish is
        // enabled.
        if (savedLanguage == null) {
            selected = LanguageCode.TURKISH;
        } else {
            switch (savedLanguage) {
                case "0":
                    selected = LanguageCode.SORANI;
                    break;
                case "1":
                    selected = LanguageCode.ENGLISH;
                    break;
                case "2":
                    selected = LanguageCode.PERSIAN;
                    break;
                case "3":
                    selected = LanguageCode.ARABIC;
                    break;
                case "4":
                    selected = LanguageCode.KURMANJI;
                    break;
                default:
                    selected = LanguageCode.TURKISH;
                    break;
            }
        }
        // The saved language is kept only if it is enabled; otherwise the first enabled one is
        // used. Example: langs "01" with lango "2" gives Sorani.
        LanguageCode active = !languages.contains(selected) ? (LanguageCode) ListOps.first(languages) : selected;

        StateStore stateStore;
        Object expected;
        LayoutMode layoutMode;
        AutoCorrectMode autoCorrectMode;
        ThemeMode theme;
        boolean showEmojis;
        List emojis;
        // Compare-and-set retry. Every field is recomputed from the current state on each pass, so
        // a concurrent change causes another pass instead of being overwritten.
        do {
            stateStore = service.state;
            expected = stateStore.getValue();
            // Changing language resets the layout to letters, while the same language keeps the
            // current layout.
            layoutMode = active != ((KeyboardState) stateStore.getValue()).language
                    ? LayoutMode.LETTERS
                    : ((KeyboardState) stateStore.getValue()).layoutMode;
            // On a language change, English, Kurmanji and Turkish get EN autocorrect, and every
            // other language gets DIS.
            autoCorrectMode = active != ((KeyboardState) stateStore.getValue()).language
                    ? (active != LanguageCode.ENGLISH && active != LanguageCode.KURMANJI && active != LanguageCode.TURKISH
                            ? AutoCorrectMode.DIS
                            : AutoCorrectMode.EN)
                    : ((KeyboardState) stateStore.getValue()).autoCorrectMode;
            // A stored "dark" of true gives DARK and false gives LIGHT. 0x30 is the night-mode
            // mask, and 32 means night mode is on.
            Boolean dark = (Boolean) preferences.get(new PreferenceKey("dark"));
            // Without a stored choice, follow the system night mode
            theme = (dark == null
                    ? (service.getResources().getConfiguration().uiMode & 0x30) == 32
                    : CoroutineUtils.equalsNullable(dark, Boolean.TRUE))
                    ? ThemeMode.DARK
                    : ThemeMode.LIGHT;
            // The emoji panel closes on a language change.
            showEmojis = active != ((KeyboardState) stateStore.getValue()).language
                    ? false
                    : ((KeyboardState) stateStore.getValue()).showEmojis;
            // While the panel is open, the list in memory is kept; otherwise the list is reloaded
            // from preferences.
            if (((KeyboardState) stateStore.getValue()).showEmojis) {
                emojis = ((KeyboardState) stateStore.getValue()).emojis;
            } else {
                Set storedEmojis = (Set) preferences.get(service.emojisKey);
                if (storedEmojis == null) {
                    storedEmojis = SetUtils.EMPTY_SET;
                }
                ArrayList items = new ArrayList<>(SizeUtils.sizeOrDefault(storedEmojis));
                emojis = items;
                for (String entry : (Iterable<String>) storedEmojis) {
                    // Each entry holds the emoji and a number joined by "&$&$&"
                    List parts = StringUtils.split(entry, new String[]{"&$&$&"});
                    // "x&$&$&3" becomes EmojiItem("x", 3). An entry without the separator fails on
                    // get(1), and a non-numeric number throws NumberFormatException.
                    items.add(new EmojiItem(parts.get(0), Integer.valueOf(Integer.parseInt((String) parts.get(1)))));
                }
            }
        } while (!stateStore.compareAndSet(expected,
                new KeyboardState(layoutMode, autoCorrectMode, theme, showEmojis, emojis, active, languages)));
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    @Override
    public final x_2 getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Picks the insets controller by API level: 30 and up, 26 to 29, or older. A true lightBars
     * value asks for dark navigation icons on a light bar.
     */
    public final void updateSystemBars(int color, boolean lightBars) {
        // The dialog's Window can be null, and then nothing is changed.
        Window window = getWindow().getWindow();
        if (window != null) {
            window.setNavigationBarColor(color);
            window.getDecorView();
            new WindowHelper();
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 30 ? new WindowInsetsControllerCompat30(window)
                    : sdkInt >= 26 ? new WindowInsetsControllerCompat26(window)
                    : new WindowInsetsControllerCompatBase(window)).setAppearanceLightNavigationBars(lightBars);
        }
    }

    @Override
    public final void onBindInput() {
        super.onBindInput();
        // STARTED is reached when input binds, not when the view is shown.
        Lifecycle.Event event = Lifecycle.Event.ON_START;
        this.lifecycleDispatcher.handleLifecycleEvent(event);
    }

    @Override
    public final void onCreate() {
        // ON_CREATE is dispatched before super.onCreate. Restore passes null, so no earlier saved
        // state is ever restored.
        this.lifecycleDispatcher.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
        this.savedStateController.performRestore(null);
    }

    @Override
    public final View onCreateInputView() {
        CoroutineUtils.runBlockingLoop(CoroutineContexts.DEFAULT, new ImeStateCoroutine(this, null));
        CoroutineUtils.launchCoroutineIn(DelayUtil.createCoroutineScope(DispatcherHolder.dispatcher), null, 0, new ImeActionCoroutine(this, null), 3);

        Window window = getWindow().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            CoroutineUtils.checkNotNullNamed(decorView, "getDecorView(...)");
            // These tags let view-tree lookups from the ComposeView find this service. No
            // ViewModelStoreOwner tag is set here, unlike in ComposeHostSetup.
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            View ownerDecorView = window.getDecorView();
            CoroutineUtils.checkNotNullNamed(ownerDecorView, "getDecorView(...)");
            ownerDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

            KeyboardState kState = (KeyboardState) this.state.getValue();
            // The navigation bar takes the theme colour, with light-bar icons only for the LIGHT
            // theme.
            updateSystemBars(a_2.m(kState.theme.colorValue), kState.theme == ThemeMode.LIGHT);
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setContent(new ComposableBlock(-386657811, new KeyboardContent(this, 1), true));
        return composeView;
    }

    @Override
    public final void onDestroy() {
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        // STOPPED is reached before DESTROYED, mirroring the ON_START raised in onBindInput.
        this.lifecycleDispatcher.handleLifecycleEvent(event);
        this.lifecycleDispatcher.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        CoroutineUtils.runBlockingLoop(CoroutineContexts.DEFAULT, new ImeRefreshCoroutine(this, null));

        StateStore stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            KeyboardState kState = (KeyboardState) value;
            // Retries until the reset lands on the current state, then updates the bars from the
            // state just stored.
            if (stateFlow.compareAndSet(value, KeyboardState.copy(kState, LayoutMode.LETTERS, null, false, null, 118))) {
                stateFlow = this.state;
                KeyboardState latestState = (KeyboardState) stateFlow.getValue();
                updateSystemBars(a_2.m(latestState.theme.colorValue), ((KeyboardState) stateFlow.getValue()).theme == ThemeMode.LIGHT);
                return;
            }
        }
    }

    @Override
    public final void onComputeInsets(InputMethodService.Insets insets) {
        CoroutineUtils.checkParamNotNull(insets, "outInsets");
        super.onComputeInsets(insets);
        // 21 dp, truncated to whole pixels; at density 2.75 that is 57 px. The strip above is
        // excluded from both the content and the visible area.
        insets.contentTopInsets = (int) (21 * getResources().getDisplayMetrics().density);
        insets.visibleTopInsets = (int) (21 * getResources().getDisplayMetrics().density);
        // Only the content area takes touches, so touches in the top strip reach the window below.
        insets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_CONTENT;
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        StateStore stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            KeyboardState kState = (KeyboardState) value;
            // The same reset as in onStartInputView, so the next view starts from letters.
            if (stateFlow.compareAndSet(value, KeyboardState.copy(kState, LayoutMode.LETTERS, null, false, null, 118))) {
                return;
            }
        }
    }
}
