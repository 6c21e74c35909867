package app.keyboard;

import C.C0_2;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.WindowCompat;
import androidx.datastore.preferences.core.Preferences;

import com.garbeno.keyboard.SettingActivity;

import app.tasks.CoroutineUtils;
import app.tasks.EmptyCallback;
import app.tasks.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import style.KeyboardScheme;

/**
 * One class serves three roles, picked by index. Index 0 builds the screen body, and index 1 wraps
 * an index-0 instance in A.o_2.a. Any other value wraps an index-1 instance in a right-to-left
 * layout. All three fields are final and are passed unchanged to the nested instances.
 */
public final class LanguageSettingsScreen extends Lambda implements Function2 {
    public final int index;
    public final SettingActivity activity;
    public final Preferences.Key callback;

    public LanguageSettingsScreen(SettingActivity activity, Preferences.Key callback, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Builds the whole screen in one pass. The calls on composer depend on their position. Every
     * block opened with two groups, a node and the materializer call is closed by the end run
     * (group, node, group, group) after it, so rows can be added or removed only as complete blocks.
     */
    private final void renderContent(Composer composer, int changed) {
        // 0xb keeps bits 0, 1 and 3 of changed. The body is replaced by skipToGroupEnd() only when
        // that result is exactly 2 and getSkipping() holds. For example, changed 2 gives 2 and can
        // skip, while changed 3 gives 3 and always runs the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingActivity settingActivity = activity;
            Flow themeData = DataStoreHolder.getDataStore(settingActivity).getData();
            // The theme and language flows both come from the one store. themeState is later
            // compared only against KeyboardScheme.DARK, so the KeyboardScheme.LIGHT passed here
            // (until the store's first value arrives) shows the non-dark icon.
            State themeState = SnapshotStateKt.collectAsState(new PreferenceFlow(themeData, settingActivity, 0), KeyboardScheme.LIGHT, null, composer, 0, 2);
            Flow languageData = DataStoreHolder.getDataStore(settingActivity).getData();
            Preferences.Key callback;
            State languageState = SnapshotStateKt.collectAsState(new PreferenceFlow(languageData, callback = this.callback, 1), "012", null, composer, 0, 2);
            // The two TextCallback objects come from different constructors, chosen by argument
            // order. Swapping the arguments builds the other kind. Both objects are part of every
            // language row's change check.
            TextCallback activityCallback = new TextCallback(settingActivity, callback, languageState);
            TextCallback languageCallback = new TextCallback(languageState, settingActivity, callback);
            O.i_2 modifier = O.i_2.b;
            O.l_2 backgroundModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.f(),
                    A.o_2.b(composer).p), androidx.compose.foundation.a_2.i(composer));
            // Root column of the screen
            composer.startReplaceableGroup(-483455358);
            // Root column. Its closing end run comes only after the footer is closed, so
            // everything down to the footer sits inside it.
            h0.z_2 columnPolicy = q.q_2.a(q.h_2.b, O.a_2.m, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            j0.l_2.e.getClass();
            j0.j_2 columnFactory = j0.k_2.a();
            Function3 columnContent = androidx.compose.ui.layout.a_2.f(backgroundModifier);
            // ComposablesKt.invalidApplier() throws, so nothing below runs unless getApplier() is
            // an Applier. The same guard opens every row.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the getInserting() path the node is built from columnFactory. Otherwise useNode()
            // runs and the factory goes unused.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, columnPolicy, j0.k_2.c());
            C.r_2.P0(composer, columnLocals, j0.k_2.d());
            j0.i_2 columnSetKeyHash = j0.k_2.b();
            // A.a_2.o runs on the getInserting() path, or when areEqual rejects the remembered value
            // against columnKeyHash.
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                A.a_2.o(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            A.a_2.p(0, columnContent, C0_2.a(composer), composer, 2058660585);
            androidx.compose.foundation.a_2.b(L_2.I0(2130968619, composer), null,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier), 220), null,
                    h0.i_2.b, 0.0F, null, composer, 25016, 104);
            float sidePadding = 16;
            float mediumPadding = 14;
            float smallPadding = 2;
            // In the b_2.l and b_2.k calls on this screen, the set bits of the last number mark
            // exactly the arguments left at 0.0F. Here 4 marks the third; elsewhere 7 marks the
            // first three, 10 the second and fourth, and 11 all but the third. Giving one of those
            // arguments a value goes with clearing its bit.
            O.l_2 titleModifier = androidx.compose.foundation.layout.b_2.l(modifier, sidePadding, mediumPadding, 0.0F, smallPadding, 4);
            p0.y_2 titleStyle = A.o_2.c(composer).b();
            long titleFontSize = CoroutineUtils.intToPackedLong(15);
            u0.k_2 bold = u0.k_2.k;
            A.F_2.b("\u0695\u06ce\u06a9\u062e\u0633\u062a\u0646\u06d5\u06a9\u0627\u0646", titleModifier,
                    androidx.compose.ui.graphics.a_2.c(4282095059L), titleFontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 200118, 0, 65488);

            // Dark mode row
            O.l_2 themeRowMargin = androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, 0.0F, 20, 7);
            composer.startReplaceableGroup(-1124582873);
            // This local shadows the activity field for the rest of the method. Both hold the same
            // object.
            Activity activity = settingActivity;
            // Bitwise | rather than || makes every changed() call run on each pass. The number of calls
            // then does not depend on which input changed.
            boolean themeClickChanged = composer.changed(activity) | composer.changed(themeState);
            Object themeClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built only when an input changed or rememberedValue() returned the
            // empty marker. Otherwise the stored instance is reused. updateRememberedValue stores
            // the new one for the next pass.
            if (themeClickChanged || themeClick == empty) {
                themeClick = new ThemeToggleAction(settingActivity, themeState);
                composer.updateRememberedValue(themeClick);
            }
            Function0 themeClickAction = (Function0) themeClick;
            composer.endReplaceableGroup();
            O.l_2 themeRowPadding = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(themeRowMargin, themeClickAction), sidePadding, 0.0F,
                    sidePadding, 0.0F, 10);
            float rowHeight = 60;
            O.l_2 themeRowModifier = androidx.compose.foundation.layout.b_2.h(themeRowPadding, rowHeight);
            O.c_2 centerVertically = O.a_2.l;
            composer.startReplaceableGroup(693286680);
            q.b_2 rowArrangement = q.h_2.a;
            h0.z_2 themeRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int themeRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap themeRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 themeRowFactory = j0.k_2.a();
            Function3 themeRowContent = androidx.compose.ui.layout.a_2.f(themeRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(themeRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, themeRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, themeRowLocals, j0.k_2.d());
            j0.i_2 themeRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), themeRowKeyHash)) {
                A.a_2.o(themeRowKeyHash, composer, themeRowKeyHash, themeRowSetKeyHash);
            }
            A.a_2.p(0, themeRowContent, C0_2.a(composer), composer, 2058660585);
            q.L_2 rowScope = q.L_2.a;
            A.F_2.b("\u062d\u0627\u06b5\u06d5\u062a\u06cc \u062a\u0627\u0631\u06cc\u06a9", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, A.o_2.c(composer).b(), composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            // Only KeyboardScheme.DARK selects 2130968589. Every other value, including the
            // initial KeyboardScheme.LIGHT, selects 2130968588. The language rows use the same pair.
            X.b_2 themeIcon = L_2.I0(themeState.getValue() == KeyboardScheme.DARK ? 2130968589 : 2130968588, composer);
            float iconEndPadding = 8;
            O.l_2 themeIconPadding = androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, iconEndPadding, 0.0F, 11);
            float iconSize = 32;
            androidx.compose.foundation.a_2.b(themeIcon, null, androidx.compose.foundation.layout.b_2.n(themeIconPadding, iconSize), null, null,
                    0.0F, null, composer, 440, 120);
            // Closes the row in the reverse of its opening, so these calls must keep this order
            // and count.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The gap strip is framed by two s1.g_2.d lines of the same color. The same three
            // calls appear again below the language list.
            s1.g_2.d(null, 0.0F, androidx.compose.ui.graphics.a_2.c(4293585642L), composer, 384, 3);
            float sectionGap = 10;
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.h(modifier,
                    sectionGap)), androidx.compose.ui.graphics.a_2.c(4293980400L)), composer, 6);
            s1.g_2.d(null, 0.0F, androidx.compose.ui.graphics.a_2.c(4293585642L), composer, 384, 3);
            O.l_2 languagesTitleModifier = androidx.compose.foundation.layout.b_2.l(modifier, sidePadding, mediumPadding, 0.0F, smallPadding, 4);
            p0.y_2 languagesTitleStyle = A.o_2.c(composer).b();
            long languagesTitleFontSize = CoroutineUtils.intToPackedLong(15);
            A.F_2.b("\u0632\u0645\u0627\u0646\u06d5\u06a9\u0627\u0646", languagesTitleModifier,
                    androidx.compose.ui.graphics.a_2.c(4282095059L), languagesTitleFontSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, languagesTitleStyle, composer, 200118, 0, 65488);

            // Language rows: each row is checked when the stored selection contains its code
            composer.startReplaceableGroup(-1124580927);
            // Each language row rebuilds its handler when languageState or either TextCallback
            // changes, since KeyTapAction captures all three.
            boolean soraniClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object soraniClick = composer.rememberedValue();
            if (soraniClickChanged || soraniClick == empty) {
                // The KeyTapAction number and the character tested for the icon do not follow the
                // same sequence. Here 4 goes with '0', then 5 with '1', 6 with '2', 7 with '3', 2
                // with '4' and 3 with '5'. Move a row only together with both its numbers.
                soraniClick = new KeyTapAction(languageState, languageCallback, activityCallback, 4);
                composer.updateRememberedValue(soraniClick);
            }
            Function0 soraniClickAction = (Function0) soraniClick;
            composer.endReplaceableGroup();
            O.l_2 soraniRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    soraniClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 soraniRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int soraniRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap soraniRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 soraniRowFactory = j0.k_2.a();
            Function3 soraniRowContent = androidx.compose.ui.layout.a_2.f(soraniRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(soraniRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, soraniRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, soraniRowLocals, j0.k_2.d());
            j0.i_2 soraniRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), soraniRowKeyHash)) {
                A.a_2.o(soraniRowKeyHash, composer, soraniRowKeyHash, soraniRowSetKeyHash);
            }
            A.a_2.p(0, soraniRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("\u06a9\u0648\u0631\u062f\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, A.o_2.c(composer).b(), composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            // The icon is picked by contains on the stored language string and '0'. The other language
            // rows differ here only in that character.
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '0', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            O.l_2 fullWidth = androidx.compose.foundation.layout.b_2.g(modifier);
            // All dividers between language rows share this 0.5 thickness. The last language row
            // is followed by a spacer instead.
            float dividerThickness = (float) 0.5;
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(fullWidth,
                    dividerThickness), sidePadding, 0.0F, 2), androidx.compose.ui.graphics.a_2.c(4293190884L)), composer, 6);

            // Each click block passes its own group number. The row layout numbers 693286680 and
            // -1323940314 repeat unchanged in every row.
            composer.startReplaceableGroup(-1124579549);
            boolean englishClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object englishClick = composer.rememberedValue();
            if (englishClickChanged || englishClick == empty) {
                englishClick = new KeyTapAction(languageState, languageCallback, activityCallback, 5);
                composer.updateRememberedValue(englishClick);
            }
            Function0 englishClickAction = (Function0) englishClick;
            composer.endReplaceableGroup();
            O.l_2 englishRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    englishClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 englishRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int englishRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap englishRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 englishRowFactory = j0.k_2.a();
            Function3 englishRowContent = androidx.compose.ui.layout.a_2.f(englishRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(englishRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, englishRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, englishRowLocals, j0.k_2.d());
            j0.i_2 englishRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), englishRowKeyHash)) {
                A.a_2.o(englishRowKeyHash, composer, englishRowKeyHash, englishRowSetKeyHash);
            }
            A.a_2.p(0, englishRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("English", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, A.o_2.c(composer).n,
                    composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '1', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), androidx.compose.ui.graphics.a_2.c(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124578168);
            boolean farsiClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object farsiClick = composer.rememberedValue();
            if (farsiClickChanged || farsiClick == empty) {
                farsiClick = new KeyTapAction(languageState, languageCallback, activityCallback, 6);
                composer.updateRememberedValue(farsiClick);
            }
            Function0 farsiClickAction = (Function0) farsiClick;
            composer.endReplaceableGroup();
            O.l_2 farsiRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    farsiClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 farsiRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int farsiRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap farsiRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 farsiRowFactory = j0.k_2.a();
            Function3 farsiRowContent = androidx.compose.ui.layout.a_2.f(farsiRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(farsiRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, farsiRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, farsiRowLocals, j0.k_2.d());
            j0.i_2 farsiRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), farsiRowKeyHash)) {
                A.a_2.o(farsiRowKeyHash, composer, farsiRowKeyHash, farsiRowSetKeyHash);
            }
            A.a_2.p(0, farsiRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("\u0641\u0627\u0631\u0633\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, A.o_2.c(composer).b(), composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '2', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), androidx.compose.ui.graphics.a_2.c(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124576791);
            boolean arabicClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object arabicClick = composer.rememberedValue();
            if (arabicClickChanged || arabicClick == empty) {
                arabicClick = new KeyTapAction(languageState, languageCallback, activityCallback, 7);
                composer.updateRememberedValue(arabicClick);
            }
            Function0 arabicClickAction = (Function0) arabicClick;
            composer.endReplaceableGroup();
            O.l_2 arabicRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    arabicClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 arabicRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int arabicRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap arabicRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 arabicRowFactory = j0.k_2.a();
            Function3 arabicRowContent = androidx.compose.ui.layout.a_2.f(arabicRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(arabicRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, arabicRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, arabicRowLocals, j0.k_2.d());
            j0.i_2 arabicRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), arabicRowKeyHash)) {
                A.a_2.o(arabicRowKeyHash, composer, arabicRowKeyHash, arabicRowSetKeyHash);
            }
            A.a_2.p(0, arabicRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, A.o_2.c(composer).b(), composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '3', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), androidx.compose.ui.graphics.a_2.c(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124575412);
            boolean kurmanjiClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object kurmanjiClick = composer.rememberedValue();
            if (kurmanjiClickChanged || kurmanjiClick == empty) {
                kurmanjiClick = new KeyTapAction(languageState, languageCallback, activityCallback, 2);
                composer.updateRememberedValue(kurmanjiClick);
            }
            Function0 kurmanjiClickAction = (Function0) kurmanjiClick;
            composer.endReplaceableGroup();
            O.l_2 kurmanjiRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    kurmanjiClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 kurmanjiRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int kurmanjiRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap kurmanjiRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 kurmanjiRowFactory = j0.k_2.a();
            Function3 kurmanjiRowContent = androidx.compose.ui.layout.a_2.f(kurmanjiRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(kurmanjiRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, kurmanjiRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, kurmanjiRowLocals, j0.k_2.d());
            j0.i_2 kurmanjiRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), kurmanjiRowKeyHash)) {
                A.a_2.o(kurmanjiRowKeyHash, composer, kurmanjiRowKeyHash, kurmanjiRowSetKeyHash);
            }
            A.a_2.p(0, kurmanjiRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("Kurd\u00ee", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A.o_2.c(composer).n, composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '4', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), androidx.compose.ui.graphics.a_2.c(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124574034);
            boolean turkishClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object turkishClick = composer.rememberedValue();
            if (turkishClickChanged || turkishClick == empty) {
                turkishClick = new KeyTapAction(languageState, languageCallback, activityCallback, 3);
                composer.updateRememberedValue(turkishClick);
            }
            Function0 turkishClickAction = (Function0) turkishClick;
            composer.endReplaceableGroup();
            O.l_2 turkishRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    turkishClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            h0.z_2 turkishRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int turkishRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap turkishRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 turkishRowFactory = j0.k_2.a();
            Function3 turkishRowContent = androidx.compose.ui.layout.a_2.f(turkishRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(turkishRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, turkishRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, turkishRowLocals, j0.k_2.d());
            j0.i_2 turkishRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), turkishRowKeyHash)) {
                A.a_2.o(turkishRowKeyHash, composer, turkishRowKeyHash, turkishRowSetKeyHash);
            }
            A.a_2.p(0, turkishRowContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("T\u00fcrk\u00e7e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A.o_2.c(composer).n, composer, 6, 0, 65534);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            androidx.compose.foundation.a_2.b(L_2.I0(StringsKt.contains((CharSequence) languageState.getValue(), '5', false) ? 2130968589
                    : 2130968588, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // After the last language row, this spacer takes the place of a divider.
            q.m_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.m()),
                    1), composer, 0);
            s1.g_2.d(null, 0.0F, androidx.compose.ui.graphics.a_2.c(4293585642L), composer, 384, 3);
            q.m_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.h(modifier,
                    sectionGap)), androidx.compose.ui.graphics.a_2.c(4293980400L)), composer, 6);
            s1.g_2.d(null, 0.0F, androidx.compose.ui.graphics.a_2.c(4293585642L), composer, 384, 3);

            // Telegram row
            composer.startReplaceableGroup(-1124572489);
            // The handler captures only activity, so only that input is compared.
            boolean telegramClickChanged = composer.changed(activity);
            Object telegramClick = composer.rememberedValue();
            if (telegramClickChanged || telegramClick == empty) {
                telegramClick = new OpenLinkAction(activity, 0);
                composer.updateRememberedValue(telegramClick);
            }
            Function0 telegramClickAction = (Function0) telegramClick;
            composer.endReplaceableGroup();
            O.l_2 telegramRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.h(modifier,
                    telegramClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), 50);
            composer.startReplaceableGroup(693286680);
            h0.z_2 telegramRowPolicy = app.ime.K_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int telegramRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap telegramRowLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 telegramRowFactory = j0.k_2.a();
            Function3 telegramRowContent = androidx.compose.ui.layout.a_2.f(telegramRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(telegramRowFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, telegramRowPolicy, j0.k_2.c());
            C.r_2.P0(composer, telegramRowLocals, j0.k_2.d());
            j0.i_2 telegramRowSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), telegramRowKeyHash)) {
                A.a_2.o(telegramRowKeyHash, composer, telegramRowKeyHash, telegramRowSetKeyHash);
            }
            A.a_2.p(0, telegramRowContent, C0_2.a(composer), composer, 2058660585);
            O.l_2 telegramTextPadding = androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, 3, 0.0F, 11);
            p0.y_2 telegramTextStyle = A.o_2.c(composer).n;
            long telegramFontSize = CoroutineUtils.intToPackedLong(13);
            A.F_2.b("\u0626\u0627\u067e\u062f\u06ce\u06cc\u062a \u0644\u06d5 \u062a\u06ce\u0644\u06ce\u06af\u0631\u0627\u0645",
                    telegramTextPadding, androidx.compose.ui.graphics.a_2.c(4282095059L), telegramFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, telegramTextStyle, composer, 3510, 0, 65520);
            androidx.compose.foundation.a_2.b(L_2.I0(2130968587, composer), null,
                    androidx.compose.foundation.layout.b_2.n(modifier, 18), null, null, 0.0F, null, composer, 440, 120);
            androidx.compose.foundation.layout.b_2.a(q.L_2.a(rowScope, modifier, 1.0F), composer);
            A.u_2.a(L_2.I0(2130968586, composer), null,
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                    mediumPadding, 0.0F, 11), 22), androidx.compose.ui.graphics.a_2.c(4287006603L), composer, 3512, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Footer with version info
            O.l_2 footerModifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.h(modifier,
                    55)), androidx.compose.ui.graphics.a_2.c(4293980400L)), EmptyCallback.ZERO);
            q.d_2 footerArrangement = q.h_2.d;
            O.b_2 centerHorizontally = O.a_2.n;
            composer.startReplaceableGroup(-483455358);
            h0.z_2 footerPolicy = q.q_2.a(footerArrangement, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            j0.j_2 footerFactory = j0.k_2.a();
            Function3 footerContent = androidx.compose.ui.layout.a_2.f(footerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            C.r_2.P0(composer, footerPolicy, j0.k_2.c());
            C.r_2.P0(composer, footerLocals, j0.k_2.d());
            j0.i_2 footerSetKeyHash = j0.k_2.b();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), footerKeyHash)) {
                A.a_2.o(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            A.a_2.p(0, footerContent, C0_2.a(composer), composer, 2058660585);
            A.F_2.b("Sample Keyboard \u0628\u06c6 \u0626\u06d5\u0646\u062f\u0631\u06c6\u06cc\u062f v1.0 (17)",
                    null, androidx.compose.ui.graphics.a_2.c(4285032295L), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, A.o_2.c(composer).a(), composer, 390, 0, 65530);
            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.b_2.h(modifier, smallPadding), composer);
            A.F_2.b("The Kurdish nation is 102 million people", null, androidx.compose.ui.graphics.a_2.c(4285032295L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, A.o_2.c(composer).l, composer, 390, 0, 65530);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // These two runs close, in order, the footer column and then the root column opened at
            // the top.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The window calls run on every pass that reaches this branch, after the root column
            // is closed. The bar color uses the same 4293980400L as the gap strips and the footer
            // background.
            activity.getWindow()
                    .setNavigationBarColor(androidx.compose.ui.graphics.a_2.m(androidx.compose.ui.graphics.a_2.c(4293980400L)));
            Window window = activity.getWindow();
            // The window's insets controller: light status-bar icons off (they sit on the banner).
            WindowCompat.getInsetsController(window, activity.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            Window systemWindow = activity.getWindow();
            // Dark navigation-bar icons on the light grey bar.
            WindowCompat.getInsetsController(systemWindow, activity.getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        }
    }

    /**
     * Index 1 and the default path each create a new nested instance on every non-skipped pass.
     * They pass on the same activity and callback.
     */
    public final void dispatch(Composer composer, int changed) {
        Preferences.Key callback = this.callback;
        SettingActivity settingActivity = activity;
        switch (this.index) {
            case 0:
                renderContent(composer, changed);
                return;
            case 1:
                // Same skip test as in renderContent: the body is replaced by skipToGroupEnd() when
                // changed & 0xb is 2 and getSkipping() holds.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    A.o_2.a(A.m_2.b(androidx.compose.ui.graphics.a_2.c(4278604240L), U.q_2.d, -32770), null, null,
                            ComposableLambdaKt.composableLambda(composer, -1552879530, true, new LanguageSettingsScreen(settingActivity, callback, 0)), composer, 3072, 6);
                }
                return;
            default:
                // Any index other than 0 or 1 lands here. An instance with index 2 therefore
                // builds an index-1 instance, which in turn builds the index-0 body.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Lays out the screen right-to-left
                    CompositionLocalKt.CompositionLocalProvider(k0.m0_2.k.provides(LayoutDirection.Rtl), (Function2) ComposableLambdaKt.composableLambda(composer, -1379722878, true, new LanguageSettingsScreen(settingActivity, callback, 1)), composer, 48);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                dispatch((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                dispatch((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                dispatch((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
