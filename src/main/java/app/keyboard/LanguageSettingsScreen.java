/*
 * Builds a scrolling Compose settings screen: a banner, a dark-mode row, six selectable language
 * rows, a link row and a centred footer, all inside one root column. One class has three layers
 * chosen by index. The outermost layer (any index but 0 or 1) provides a right-to-left layout
 * direction. It wraps index 1, which applies a light MaterialTheme, and that wraps index 0, which
 * draws. The drawing layer reads two States collected from the activity's DataStore: a theme value
 * that picks the dark-mode icon, and a language string whose characters pick each row's indicator
 * icon. Row click handlers are kept in remembered slots and rebuilt only when their inputs change,
 * and each pass that draws also styles the activity window's system bars.
 */
package app.keyboard;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.garbeno.keyboard.R;
import composeui.NodeConstructor;
import composeui.NodeSetter;
import composeui.Outlines;
import composeui.SkippableUpdater;
import composeui.Updater;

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
 * an index-0 instance in MaterialThemeKt.MaterialTheme. Any other value wraps an index-1 instance in a right-to-left
 * layout. All three fields are final and are passed unchanged to the nested instances.
 */
public final class LanguageSettingsScreen extends Lambda implements Function2 {
    /**
     * Chooses the layer in dispatch. 0 draws the screen, 1 applies the theme, and any other value
     * sets the layout direction.
     */
    public final int index;
    /**
     * Supplies the DataStore behind both flows, the context for the click handlers, and the window
     * that is styled at the end of renderContent.
     */
    public final SettingActivity activity;
    /**
     * Passed to the language PreferenceFlow and to both TextCallback objects. The theme flow gets
     * the activity instead and never sees this key.
     */
    public final Preferences.Key langsKey;

    /**
     * super(2) gives the Lambda an arity of 2, matching invoke(composer, changed). No argument is
     * checked here; each one is stored as given and passed unchanged to the nested layers.
     */
    public LanguageSettingsScreen(SettingActivity activity, Preferences.Key langsKey, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
        this.langsKey = langsKey;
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
            // Local copy of the field. It is used for the DataStore and the callbacks, and below,
            // as activity, for the window calls.
            SettingActivity settingActivity = activity;
            // Theme and language each call getData() separately. Their PreferenceFlow wrappers
            // differ in the second argument (activity or langsKey) and in the selector (0 or 1).
            Flow themeData = DataStoreHolder.getDataStore(settingActivity).getData();
            // The theme and language flows both come from the one store. themeState is later
            // compared only against KeyboardScheme.DARK, so the KeyboardScheme.LIGHT passed here
            // (until the store's first value arrives) shows the non-dark icon.
            State themeState = SnapshotStateKt.collectAsState(new PreferenceFlow(themeData, settingActivity, 0), KeyboardScheme.LIGHT, null, composer, 0, 2);
            // Second, independent getData() call for the language flow. It comes from the same
            // store, so both States follow the same underlying data.
            Flow languageData = DataStoreHolder.getDataStore(settingActivity).getData();
            Preferences.Key langsKey;
            // Until the store emits, languageState holds "012". The checks for '0', '1' and '2'
            // then pass, so the first three language rows start with the 2130968589 icon and the
            // rows testing '3', '4' and '5' show 2130968588. The assignment inside the argument
            // list also sets the local langsKey used on the next two lines.
            State languageState = SnapshotStateKt.collectAsState(new PreferenceFlow(languageData, langsKey = this.langsKey, 1), "012", null, composer, 0, 2);
            // Both TextCallback objects take the same three inputs in a different order. They are
            // built again on every pass that does not skip, not remembered, and every language row
            // passes them to changed() and to its KeyTapAction.
            TextCallback activityCallback = new TextCallback(settingActivity, langsKey, languageState);
            TextCallback languageCallback = new TextCallback(languageState, settingActivity, langsKey);
            // Modifier.Companion is the empty starting point for every modifier chain on the
            // screen.
            Modifier.Companion modifier = Modifier.Companion;
            // Order of the chain: fill the size, paint the surface color, then scroll vertically.
            // rememberScrollState keeps the scroll position across passes, so content taller than
            // the screen scrolls instead of being cut off.
            Modifier backgroundModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(),
                    MaterialTheme.getColorScheme(composer).surface), ScrollKt.rememberScrollState(composer));
            // Root column of the screen
            composer.startReplaceableGroup(-483455358);
            // Root column. Its closing end run comes only after the footer is closed, so
            // everything down to the footer sits inside it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash is read before the node opens. It is handed to
            // setCompositeKeyHash only when the node is new or the remembered hash no longer
            // matches.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor columnFactory = ComposeUiNode.Companion.getConstructor();
            // The materializer is built from the modifier before the node exists and is applied to
            // that node by materialize after the setters run.
            Function3 columnContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
            // ComposablesKt.invalidApplier() throws, so nothing below runs unless getApplier() is
            // an Applier. The same guard opens every row.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node that the endNode() of the matching end run closes.
            // createNode or useNode must follow it before any Updater.set, because those setters
            // act on this node.
            composer.startReusableNode();
            // On the getInserting() path the node is built from columnFactory. Otherwise useNode()
            // runs and the factory goes unused.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are pushed into the node on every pass.
            // Each Updater.set pairs a value with the node setter for that property.
            Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Outlines.setCompositeKeyHash runs on the getInserting() path, or when areEqual rejects the remembered value
            // against columnKeyHash.
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Outlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            // materialize applies columnContent to the node just set up. Everything emitted after
            // this call, down to the root's end run, becomes a child of the root column.
            Outlines.materialize(0, columnContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Full width at height 220. ContentScale.Crop scales the drawable to cover that box
            // and crops what overflows. The null content description gives the image no
            // accessibility label.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.settings_banner, composer), null,
                    SizeKt.height(SizeKt.fillMaxWidth(modifier), 220), null,
                    ContentScale.Crop, 0.0F, null, composer, 25016, 104);
            // sidePadding gives both horizontal insets of every row and separator. mediumPadding
            // is the section titles' top inset and the chevron's end inset. smallPadding is the
            // titles' bottom inset and the footer spacer's height.
            float sidePadding = 16;
            float mediumPadding = 14;
            float smallPadding = 2;
            // In the PaddingKt.padding calls on this screen, the set bits of the last number mark
            // exactly the arguments left at 0.0F. Here 4 marks the third; elsewhere 7 marks the
            // first three, 10 the second and fourth, and 11 all but the third. Giving one of those
            // arguments a value goes with clearing its bit.
            Modifier titleModifier = PaddingKt.padding(modifier, sidePadding, mediumPadding, 0.0F, smallPadding, 4);
            TextStyle titleStyle = MaterialTheme.getTypography(composer).bodyLarge();
            // intToPackedLong turns 15 into the long that Text takes for its font size. Both
            // section titles use 15, and the link row uses 13.
            long titleFontSize = CoroutineUtils.intToPackedLong(15);
            FontWeight bold = FontWeight.Bold;
            // In the TextKt.Text calls the last number follows the padding mask rule over the
            // leading arguments. 65488 leaves bits 0, 1, 2, 3 and 5 clear, matching the text,
            // modifier, color, size and bold weight given here. The null fontStyle at position 4
            // keeps its bit set.
            TextKt.Text("\u0695\u06ce\u06a9\u062e\u0633\u062a\u0646\u06d5\u06a9\u0627\u0646", titleModifier,
                    ColorKt.Color(4282095059L), titleFontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 200118, 0, 65488);

            // Dark mode row
            Modifier themeRowMargin = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 20, 7);
            // Group -1124582873 holds only the remembered click handler, so its slot reads stay
            // separate from the row's layout groups.
            composer.startReplaceableGroup(-1124582873);
            // From here on, activity names this local, which holds the same object as the field.
            // The click handlers and the window calls at the end use it.
            Activity activity = settingActivity;
            // Bitwise | rather than || makes every changed() call run on each pass. The number of calls
            // then does not depend on which input changed.
            boolean themeClickChanged = composer.changed(activity) | composer.changed(themeState);
            // The slot is read after the changed() calls, as in every click block. Keeping that
            // order keeps each call reading the same slot position on every pass.
            Object themeClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built only when an input changed or rememberedValue() returned the
            // empty marker. Otherwise the stored instance is reused. updateRememberedValue stores
            // the new one for the next pass.
            if (themeClickChanged || themeClick == empty) {
                themeClick = new ThemeToggleAction(settingActivity, themeState);
                composer.updateRememberedValue(themeClick);
            }
            // The stored slot value is typed Object. Only a Function0 is ever written to it, so
            // this cast holds.
            Function0 themeClickAction = (Function0) themeClick;
            composer.endReplaceableGroup();
            // Modifier order matters. The 20 bottom margin in themeRowMargin sits outside
            // clickable and is not part of the tap area. The 16 horizontal insets and the 60
            // height are applied inside it. Mask 10 leaves top and bottom at 0.0F.
            Modifier themeRowPadding = PaddingKt.padding(ClickableKt.clickable(themeRowMargin, themeClickAction), sidePadding, 0.0F,
                    sidePadding, 0.0F, 10);
            // 60 is the height of the dark-mode row and all six language rows. The link row sets
            // 50 directly.
            float rowHeight = 60;
            Modifier themeRowModifier = SizeKt.height(themeRowPadding, rowHeight);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            // Opens the dark-mode row. Its label, spacer and icon are emitted between materialize
            // and the four-call end run at the bottom of the block.
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal rowArrangement = Arrangement.Start;
            MeasurePolicy themeRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int themeRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap themeRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor themeRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 themeRowContent = LayoutKt.modifierMaterializerOf(themeRowModifier);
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
            Updater.set(composer, themeRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, themeRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter themeRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), themeRowKeyHash)) {
                Outlines.setCompositeKeyHash(themeRowKeyHash, composer, themeRowKeyHash, themeRowSetKeyHash);
            }
            Outlines.materialize(0, themeRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            // The weight modifier is only available through a row scope. This single
            // RowScopeInstance is reused for every row's Spacer.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 65534 clears only bit 0, for the label text. The style is passed outside that
            // mask.
            TextKt.Text("\u062d\u0627\u06b5\u06d5\u062a\u06cc \u062a\u0627\u0631\u06cc\u06a9", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).bodyLarge(), composer, 6, 0, 65534);
            // Weight 1 gives the Spacer all leftover width, which pushes the icon to the row's
            // end. In the right-to-left layout provided by the outer layer, that end is the left
            // edge.
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Only KeyboardScheme.DARK selects 2130968589. Every other value, including the
            // initial KeyboardScheme.LIGHT, selects 2130968588. The language rows use the same pair.
            Painter themeIcon = PainterResources_androidKt.painterResource(themeState.getValue() == KeyboardScheme.DARK ? 2130968589 : 2130968588, composer);
            // The 8 end inset and 32 size are used by all seven indicator images, the dark-mode
            // one and the six language ones.
            float iconEndPadding = 8;
            // Mask 11 leaves only the end value, so the icon gets an 8 gap on its end side and
            // nothing else.
            Modifier themeIconPadding = PaddingKt.padding(modifier, 0.0F, 0.0F, iconEndPadding, 0.0F, 11);
            float iconSize = 32;
            ImageKt.Image(themeIcon, null, SizeKt.size(themeIconPadding, iconSize), null, null,
                    0.0F, null, composer, 440, 120);
            // These four calls close the dark-mode row in the order the class rule requires. The
            // calls after them emit into the root column again.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The gap strip is framed by two DividerKt.Divider lines of the same color. The same three
            // calls appear again below the language list.
            DividerKt.Divider(null, 0.0F, ColorKt.Color(4293585642L), composer, 384, 3);
            float sectionGap = 10;
            // The strip is full width and sectionGap high, with a background color of its own. It
            // separates the sections.
            BoxKt.Box(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(modifier,
                    sectionGap)), ColorKt.Color(4293980400L)), composer, 6);
            DividerKt.Divider(null, 0.0F, ColorKt.Color(4293585642L), composer, 384, 3);
            // Second section title. It is built exactly like the first: same paddings, size 15,
            // bold weight and color.
            Modifier languagesTitleModifier = PaddingKt.padding(modifier, sidePadding, mediumPadding, 0.0F, smallPadding, 4);
            TextStyle languagesTitleStyle = MaterialTheme.getTypography(composer).bodyLarge();
            long languagesTitleFontSize = CoroutineUtils.intToPackedLong(15);
            TextKt.Text("\u0632\u0645\u0627\u0646\u06d5\u06a9\u0627\u0646", languagesTitleModifier,
                    ColorKt.Color(4282095059L), languagesTitleFontSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, languagesTitleStyle, composer, 200118, 0, 65488);

            // Language rows: each row is checked when the stored selection contains its code
            composer.startReplaceableGroup(-1124580927);
            // Each language row keys its handler on the same three inputs. A change in
            // languageState or in either TextCallback therefore rebuilds the handler in all six
            // rows during the same pass.
            boolean soraniClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object soraniClick = composer.rememberedValue();
            if (soraniClickChanged || soraniClick == empty) {
                // The last KeyTapAction argument is 4 in this row. It is 5, 6, 7, 2 and 3 in the
                // five language rows that follow, in order.
                soraniClick = new KeyTapAction(languageState, languageCallback, activityCallback, 4);
                composer.updateRememberedValue(soraniClick);
            }
            Function0 soraniClickAction = (Function0) soraniClick;
            composer.endReplaceableGroup();
            // Unlike the dark-mode row, the language rows have no outer margin. clickable is
            // outermost, so the whole 60-high area including the side insets takes taps.
            Modifier soraniRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    soraniClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy soraniRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int soraniRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap soraniRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor soraniRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 soraniRowContent = LayoutKt.modifierMaterializerOf(soraniRowModifier);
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
            Updater.set(composer, soraniRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, soraniRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter soraniRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), soraniRowKeyHash)) {
                Outlines.setCompositeKeyHash(soraniRowKeyHash, composer, soraniRowKeyHash, soraniRowSetKeyHash);
            }
            Outlines.materialize(0, soraniRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Mask 65534 again gives only the text. This label uses bodyLarge, like the farsiClick
            // and arabicClick rows, while the three Latin-script labels use labelMedium.
            TextKt.Text("\u06a9\u0648\u0631\u062f\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MaterialTheme.getTypography(composer).bodyLarge(), composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // The icon is picked by contains on the stored language string and '0'. The other language
            // rows differ here only in that character.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '0', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Thin separator, 0.5 high and full width. The padding overload with mask 2 leaves
            // only the vertical value at 0.0F, so the 16 inset applies on both sides. Its color
            // differs from the section dividers.
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier);
            float dividerThickness = (float) 0.5;
            BoxKt.Box(BackgroundKt.background(PaddingKt.padding(SizeKt.height(fullWidth,
                    dividerThickness), sidePadding, 0.0F, 2), ColorKt.Color(4293190884L)), composer, 6);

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
            Modifier englishRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    englishClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy englishRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int englishRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap englishRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor englishRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 englishRowContent = LayoutKt.modifierMaterializerOf(englishRowModifier);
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
            Updater.set(composer, englishRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, englishRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter englishRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), englishRowKeyHash)) {
                Outlines.setCompositeKeyHash(englishRowKeyHash, composer, englishRowKeyHash, englishRowSetKeyHash);
            }
            Outlines.materialize(0, englishRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            // This label's style is labelMedium, read as a field, where the other labels call
            // bodyLarge().
            TextKt.Text("English", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).labelMedium,
                    composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // The same icon pair as the dark-mode row, chosen by whether the stored string
            // contains '1'. With the initial "012" this row starts checked.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '1', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The same separator as after the first language row, but the full-width modifier is
            // rebuilt inline instead of reusing fullWidth.
            BoxKt.Box(BackgroundKt.background(PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), ColorKt.Color(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124578168);
            boolean farsiClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object farsiClick = composer.rememberedValue();
            if (farsiClickChanged || farsiClick == empty) {
                farsiClick = new KeyTapAction(languageState, languageCallback, activityCallback, 6);
                composer.updateRememberedValue(farsiClick);
            }
            Function0 farsiClickAction = (Function0) farsiClick;
            composer.endReplaceableGroup();
            Modifier farsiRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    farsiClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy farsiRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int farsiRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap farsiRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor farsiRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 farsiRowContent = LayoutKt.modifierMaterializerOf(farsiRowModifier);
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
            Updater.set(composer, farsiRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, farsiRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter farsiRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), farsiRowKeyHash)) {
                Outlines.setCompositeKeyHash(farsiRowKeyHash, composer, farsiRowKeyHash, farsiRowSetKeyHash);
            }
            Outlines.materialize(0, farsiRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            TextKt.Text("\u0641\u0627\u0631\u0633\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MaterialTheme.getTypography(composer).bodyLarge(), composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Checked when the stored string contains '2', so with the initial "012" this row also
            // starts checked.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '2', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            BoxKt.Box(BackgroundKt.background(PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), ColorKt.Color(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124576791);
            boolean arabicClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object arabicClick = composer.rememberedValue();
            if (arabicClickChanged || arabicClick == empty) {
                arabicClick = new KeyTapAction(languageState, languageCallback, activityCallback, 7);
                composer.updateRememberedValue(arabicClick);
            }
            Function0 arabicClickAction = (Function0) arabicClick;
            composer.endReplaceableGroup();
            Modifier arabicRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    arabicClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy arabicRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int arabicRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap arabicRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor arabicRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 arabicRowContent = LayoutKt.modifierMaterializerOf(arabicRowModifier);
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
            Updater.set(composer, arabicRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, arabicRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter arabicRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), arabicRowKeyHash)) {
                Outlines.setCompositeKeyHash(arabicRowKeyHash, composer, arabicRowKeyHash, arabicRowSetKeyHash);
            }
            Outlines.materialize(0, arabicRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            TextKt.Text("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.getTypography(composer).bodyLarge(), composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Tests '3', so this row starts unchecked under the initial "012" and shows 2130968588
            // until the stored string gains that character.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '3', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            BoxKt.Box(BackgroundKt.background(PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), ColorKt.Color(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124575412);
            boolean kurmanjiClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object kurmanjiClick = composer.rememberedValue();
            if (kurmanjiClickChanged || kurmanjiClick == empty) {
                kurmanjiClick = new KeyTapAction(languageState, languageCallback, activityCallback, 2);
                composer.updateRememberedValue(kurmanjiClick);
            }
            Function0 kurmanjiClickAction = (Function0) kurmanjiClick;
            composer.endReplaceableGroup();
            Modifier kurmanjiRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    kurmanjiClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy kurmanjiRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int kurmanjiRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap kurmanjiRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor kurmanjiRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 kurmanjiRowContent = LayoutKt.modifierMaterializerOf(kurmanjiRowModifier);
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
            Updater.set(composer, kurmanjiRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, kurmanjiRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter kurmanjiRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), kurmanjiRowKeyHash)) {
                Outlines.setCompositeKeyHash(kurmanjiRowKeyHash, composer, kurmanjiRowKeyHash, kurmanjiRowSetKeyHash);
            }
            Outlines.materialize(0, kurmanjiRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            TextKt.Text("Kurd\u00ee", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.getTypography(composer).labelMedium, composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Tests '4'. For example, a stored "14" checks this row and the row testing '1', and
            // clears the other four.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '4', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            BoxKt.Box(BackgroundKt.background(PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier),
                    dividerThickness), sidePadding, 0.0F, 2), ColorKt.Color(4293190884L)), composer, 6);

            composer.startReplaceableGroup(-1124574034);
            boolean turkishClickChanged = composer.changed(languageState) | composer.changed(languageCallback) | composer.changed(activityCallback);
            Object turkishClick = composer.rememberedValue();
            if (turkishClickChanged || turkishClick == empty) {
                turkishClick = new KeyTapAction(languageState, languageCallback, activityCallback, 3);
                composer.updateRememberedValue(turkishClick);
            }
            Function0 turkishClickAction = (Function0) turkishClick;
            composer.endReplaceableGroup();
            Modifier turkishRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    turkishClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), rowHeight);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy turkishRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int turkishRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap turkishRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor turkishRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 turkishRowContent = LayoutKt.modifierMaterializerOf(turkishRowModifier);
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
            Updater.set(composer, turkishRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, turkishRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter turkishRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), turkishRowKeyHash)) {
                Outlines.setCompositeKeyHash(turkishRowKeyHash, composer, turkishRowKeyHash, turkishRowSetKeyHash);
            }
            Outlines.materialize(0, turkishRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            TextKt.Text("T\u00fcrk\u00e7e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.getTypography(composer).labelMedium, composer, 6, 0, 65534);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Tests '5', the last of the six characters checked in row order.
            ImageKt.Image(PainterResources_androidKt.painterResource(StringsKt.contains((CharSequence) languageState.getValue(), '5', false) ? 2130968589
                    : 2130968588, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    iconEndPadding, 0.0F, 11), iconSize), null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A 1-high, full-width box with no background. It adds a gap between the last language
            // row and the section divider below.
            BoxKt.Box(SizeKt.height(SizeKt.fillMaxWidth(SizeKt.unidentified()),
                    1), composer, 0);
            DividerKt.Divider(null, 0.0F, ColorKt.Color(4293585642L), composer, 384, 3);
            BoxKt.Box(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(modifier,
                    sectionGap)), ColorKt.Color(4293980400L)), composer, 6);
            DividerKt.Divider(null, 0.0F, ColorKt.Color(4293585642L), composer, 384, 3);

            // Telegram row
            composer.startReplaceableGroup(-1124572489);
            // Only the activity is an input here, so this handler is rebuilt only when
            // changed(activity) reports a change or the slot holds the empty marker.
            boolean telegramClickChanged = composer.changed(activity);
            Object telegramClick = composer.rememberedValue();
            if (telegramClickChanged || telegramClick == empty) {
                // OpenLinkAction receives the activity and 0. This row depends on no collected
                // State.
                telegramClick = new OpenLinkAction(activity, 0);
                composer.updateRememberedValue(telegramClick);
            }
            Function0 telegramClickAction = (Function0) telegramClick;
            composer.endReplaceableGroup();
            // 50 high, not rowHeight, so this row is shorter than the language rows.
            Modifier telegramRowModifier = SizeKt.height(PaddingKt.padding(ClickableKt.clickable(modifier,
                    telegramClickAction), sidePadding, 0.0F, sidePadding, 0.0F, 10), 50);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy telegramRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int telegramRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap telegramRowLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor telegramRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 telegramRowContent = LayoutKt.modifierMaterializerOf(telegramRowModifier);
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
            Updater.set(composer, telegramRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, telegramRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter telegramRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), telegramRowKeyHash)) {
                Outlines.setCompositeKeyHash(telegramRowKeyHash, composer, telegramRowKeyHash, telegramRowSetKeyHash);
            }
            Outlines.materialize(0, telegramRowContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Mask 11 leaves only the end value, a 3 gap between the label and the small icon that
            // follows it.
            Modifier telegramTextPadding = PaddingKt.padding(modifier, 0.0F, 0.0F, 3, 0.0F, 11);
            TextStyle telegramTextStyle = MaterialTheme.getTypography(composer).labelMedium;
            long telegramFontSize = CoroutineUtils.intToPackedLong(13);
            // Mask 65520 clears bits 0 to 3, for the text, modifier, color and size 13. No weight
            // is given, so this label is not bold.
            TextKt.Text("\u0626\u0627\u067e\u062f\u06ce\u06cc\u062a \u0644\u06d5 \u062a\u06ce\u0644\u06ce\u06af\u0631\u0627\u0645",
                    telegramTextPadding, ColorKt.Color(4282095059L), telegramFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, telegramTextStyle, composer, 3510, 0, 65520);
            // The label and this 18-size icon come before the weighted Spacer, so they stay
            // together at the row's start.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_telegram, composer), null,
                    SizeKt.size(modifier, 18), null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(RowScopeInstance.weight(rowScope, modifier, 1.0F), composer);
            // Icon rather than Image, so the given color tints the painter. It is 22 in size with
            // a mediumPadding end inset, placed after the Spacer at the row's end.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron, composer), null,
                    SizeKt.size(PaddingKt.padding(modifier, 0.0F, 0.0F,
                    mediumPadding, 0.0F, 11), 22), ColorKt.Color(4287006603L), composer, 3512, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Footer with version info
            Modifier footerModifier = ClickableKt.clickable(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(modifier,
                    55)), ColorKt.Color(4293980400L)), EmptyCallback.ZERO);
            Arrangement.HorizontalOrVertical footerArrangement = Arrangement.Center;
            Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
            // This nested column reuses the root column's group number -483455358. With
            // Arrangement.Center and CenterHorizontally, both text lines sit centred in the 55
            // height.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(footerArrangement, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            NodeConstructor footerFactory = ComposeUiNode.Companion.getConstructor();
            Function3 footerContent = LayoutKt.modifierMaterializerOf(footerModifier);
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
            Updater.set(composer, footerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, footerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter footerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), footerKeyHash)) {
                Outlines.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            Outlines.materialize(0, footerContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Mask 65530 clears bits 0 and 2, for the text and color, which are the only leading
            // arguments given. The style comes from titleMedium().
            TextKt.Text("Sample Keyboard \u0628\u06c6 \u0626\u06d5\u0646\u062f\u0631\u06c6\u06cc\u062f v1.0 (17)",
                    null, ColorKt.Color(4285032295L), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.getTypography(composer).titleMedium(), composer, 390, 0, 65530);
            // A spacer of smallPadding height, 2, separates the two footer lines.
            SpacerKt.Spacer(SizeKt.height(modifier, smallPadding), composer);
            TextKt.Text("The Kurdish nation is 102 million people", null, ColorKt.Color(4285032295L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).bodySmall, composer, 390, 0, 65530);
            // Closes the footer column. These four calls must come before the root column's four
            // below, since the footer is nested inside it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the root column opened at the top of the else branch. Anything emitted after
            // these four calls would fall outside the column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The window styling runs as a plain side effect inside the drawing body, after every
            // node is emitted. It repeats on every pass that does not skip. The navigation bar
            // gets the same color value as the gap strips and the footer.
            activity.getWindow()
                    .setNavigationBarColor(ColorKt.toArgb(ColorKt.Color(4293980400L)));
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
     * They pass on the same activity and langsKey.
     */
    public final void dispatch(Composer composer, int changed) {
        // Copied to locals so the switch reads each field once. The nested constructors below
        // receive these same references.
        Preferences.Key langsKey = this.langsKey;
        SettingActivity settingActivity = activity;
        switch (this.index) {
            case 0:
                // Index 0 draws directly. The skip test happens inside renderContent.
                renderContent(composer, changed);
                return;
            case 1:
                // Same skip test as in renderContent: the body is replaced by skipToGroupEnd() when
                // changed & 0xb is 2 and getSkipping() holds.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // MaterialTheme gets a light scheme built from the given primary color and
                    // White, nulls for its next two parameters, and a composableLambda (key
                    // -1552879530, tracking true) wrapping a new index-0 instance as its content.
                    MaterialThemeKt.MaterialTheme(ColorSchemeKt.lightColorScheme(ColorKt.Color(4278604240L), Color.White, -32770), null, null,
                            ComposableLambdaKt.composableLambda(composer, -1552879530, true, new LanguageSettingsScreen(settingActivity, langsKey, 0)), composer, 3072, 6);
                }
                return;
            // Any index other than 0 and 1 lands here, including negative values. This is the
            // outermost layer, because it creates the index-1 layer, which creates index 0.
            default:
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Lays out the screen right-to-left
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.LocalLayoutDirection.provides(LayoutDirection.Rtl), (Function2) ComposableLambdaKt.composableLambda(composer, -1379722878, true, new LanguageSettingsScreen(settingActivity, langsKey, 1)), composer, 48);
                }
                return;
        }
    }

    /**
     * Casts composer to Composer and changed to Number, so any other argument type throws
     * ClassCastException. All three cases forward the same way to dispatch, which makes the real
     * choice by index, and each returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                dispatch((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                dispatch((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                dispatch((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
