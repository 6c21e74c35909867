/*
 * Draws a keyboard setup page with Jetpack Compose and wraps it in a Material theme. The class is
 * a two-argument composable lambda: each instance holds an activity, a status State and an input
 * method manager, and its variant picks either the page body or the theme wrapper. The wrapper
 * builds a new instance with variant 0 and passes it as the theme's content, so both share the
 * same three objects. On each draw the body reads the status value several times to choose the
 * heading, body text, which clickable boxes appear and which of three dots is dark. After the
 * layout it sets the window's system bar colors. Every group or node the body starts must be ended
 * in reverse order before it returns.
 */
package app.keyboard;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import com.garbeno.keyboard.R;
import composeui.NodeConstructor;
import composeui.NodeSetter;
import composeui.Outlines;
import composeui.SkippableUpdater;
import composeui.Updater;

import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;

import com.garbeno.keyboard.MainActivity;

import app.tasks.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base with arity 2 and implements Function2, so Compose can call an
 * instance as content with a Composer and a changed-flags int. All four fields are final and are
 * set once in the constructor.
 */
public final class SetupScreen extends Lambda implements Function2 {
    /**
     * Only compared against 0: the value 0 selects the page body, and any other value selects the
     * theme wrapper.
     */
    public final int variant;
    public final MainActivity activity;
    /**
     * Each read of its value is cast to StatusState. A value of any other type fails with
     * ClassCastException while drawing.
     */
    public final State statusState;
    /**
     * Never called directly in this class. It is handed to SetupButtonAction and ShowPickerAction,
     * which the body builds on each draw.
     */
    public final InputMethodManager inputManager;

    public SetupScreen(MainActivity mainActivity, State status, InputMethodManager inputMethodManager, int variant) {
        // The arity 2 passed here matches the two arguments of Function2.invoke below.
        super(2);
        this.variant = variant;
        this.activity = mainActivity;
        this.statusState = status;
        this.inputManager = inputMethodManager;
    }

    // Variant 0 draws the setup page; any other variant wraps variant 0 in the app theme.
    public final void invoke(Composer composer, int changed) {
        int variant = this.variant;
        State status = this.statusState;
        MainActivity mainActivity = this.activity;
        InputMethodManager inputMethodManager = this.inputManager;
        // Only case 0 gets its own branch, so every nonzero variant behaves the same.
        switch (variant) {
            case 0:
                // The body is skipped only when changed & 11 equals 2 and composer.getSkipping()
                // returns true; then only composer.skipToGroupEnd() runs. For example, changed = 2
                // gives 2 & 11 = 2, but changed = 3 gives 3 and always draws.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The scroll state comes from rememberScrollState, so the scroll position is
                    // kept across recompositions of this body. The background uses the surface
                    // color of whatever theme encloses the call.
                    Modifier columnModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.FillWholeMaxSize, MaterialTheme.getColorScheme(composer).surface, RectangleShapeKt.RectangleShape), ScrollKt.rememberScrollState(composer));
                    Alignment.Horizontal columnAlignment = Alignment.CenterHorizontally;
                    composer.startReplaceableGroup(-483455358);
                    // Children are stacked from the top and centered horizontally. The two
                    // weighted spacers below then share out whatever height the fixed-size
                    // children leave over.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, columnAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // This one node factory is used by every createNode call in this method: the
                    // column, both boxes and both rows.
                    NodeConstructor nodeFactory = ComposeUiNode.Companion.Constructor;
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // This check is made once and reused by every nested node below. When it is
                    // false, each of those paths ends in ComposablesKt.invalidApplier(), which
                    // throws, so nothing after it is drawn.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (hasApplier) {
                        composer.startReusableNode();
                        // On first composition the composer is inserting, so a new layout node is
                        // created. On later compositions the existing node in the slot table is
                        // reused through useNode.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and composition locals are set on the node before the
                        // key hash and before the modifier content is applied.
                        Updater.set(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.set(composer, columnLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        NodeSetter setCompositeKey = ComposeUiNode.Companion.SetCompositeKeyHash;
                        // The key is written only when composer.getInserting() is set or the
                        // remembered value differs from columnKey, so an unchanged key is not written
                        // again. Every node below repeats this same sequence with its own key.
                        if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                            Outlines.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
                        }
                        // This applies the materialized column modifier to the node through a
                        // SkippableUpdater. It runs before group 2058660585 is opened for the
                        // children.
                        columnContent.invoke(new SkippableUpdater(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // The weight of 2.0 pairs with the 0.45 spacer further down. For example,
                        // with 245 px left over, this spacer gets 245 × 2.0 / 2.45 = 200 px and
                        // the lower one gets 45 px, so the content sits low on the page.
                        SpacerKt.Spacer(ColumnScopeInstance.weight(ColumnScopeInstance.INSTANCE, modifier, 2.0f), composer);
                        // The logo gets a fixed width of 130 and a null content description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.setup_logo, composer), null, PaddingKt.padding(SizeKt.width(modifier, 130), 0.0f, 0.0f, 0.0f, 10, 7), null, null, 0.0f, null, composer, 440, 120);
                        // This string is the heading when the ordinal is 2, because case 2 breaks
                        // without assigning.
                        String string = "\u0626\u0627\u0645\u0627\u062f\u06d5\u06cc\u06d5!";
                        // Only ordinals 0 to 2 are handled. Adding a fourth StatusState constant
                        // makes this switch, and the one below, throw NoWhenBranchMatchedException
                        // on every draw.
                        switch (((StatusState) status.getValue()).ordinal()) {
                            // Ordinals 0 and 1 each replace the heading with their own string
                            // before it is drawn.
                            case 0:
                                string = "\u0647\u06d5\u0646\u06af\u0627\u0648\u06cc \u0661";
                                break;
                            case 1:
                                string = "\u0647\u06d5\u0646\u06af\u0627\u0648\u06cc \u0662";
                                break;
                            case 2:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The heading is drawn bold with titleLarge, in the onSurface color of the
                        // current scheme.
                        TextKt.Text(string, null, MaterialTheme.getColorScheme(composer).onSurface, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).titleLarge, composer, 196608, 0, 65498);
                        // The variable string is reused here because the heading text was already
                        // passed to TextKt.Text above.
                        int ordinal = ((StatusState) status.getValue()).ordinal();
                        // The checks run as 0, then 1, then 2, so each ordinal gets exactly one
                        // body string. Any higher ordinal throws before the body text is drawn.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                string = "\u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u0631\u0627 \u2705\n";
                            } else {
                                string = "\u06a9\u06cc\u0628\u06c6\u0631\u062f\u06cc \u00ab\u06a9\u0644\u06cc\u0644\u0628\u0627\u0646\u00bb \u0648\u06d5\u06a9 \u0634\u06ce\u0648\u0627\u0632\u06cc \u0686\u0648\u0648\u0646\u06d5 \u0698\u0648\u0648\u0631\u06d5\u0648\u06d5\u06cc\n\u067e\u06ce\u0634 \u0648\u06d5\u062e\u062a \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u0646";
                            }
                        } else {
                            string = "\u0644\u06d5 \u0631\u06ce\u06a9\u062e\u0633\u062a\u0646\u06d5\u06a9\u0627\u0646\u06cc \u0632\u0645\u0627\u0646\u060c \u06a9\u06cc\u0628\u06c6\u0631\u062f\u06cc \u00ab\u06a9\u0644\u06cc\u0644\u0628\u0627\u0646\u00bb\n\u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u0646 \u0648 \u0686\u0627\u0644\u0627\u06a9 \u0628\u06a9\u06d5\u0646";
                        }
                        // The body text has a top padding of 15, uses titleSmall and is drawn in
                        // onSurface.
                        TextKt.Text(string, PaddingKt.padding(modifier, 0.0f, 15, 0.0f, 0.0f, 13), MaterialTheme.getColorScheme(composer).onSurface, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).titleSmall, composer, 48, 0, 65016);
                        // The click handler and the label lambda are built fresh on every draw and
                        // both get the same status State. The label therefore reads the status
                        // itself instead of receiving text from here. The label lambda uses
                        // composable key 1474965718.
                        ButtonKt.Button(new SetupButtonAction(status, mainActivity, inputMethodManager), PaddingKt.padding(modifier, 0.0f, 35, 0.0f, 20, 5), false, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 1474965718, true, new SetupButtonLabel(status)), composer, 805306416, 508);
                        // In the DEFAULT state this branch adds a clickable box and a link row.
                        // Every other state gets a single spacer 103 high instead.
                        if (status.getValue() == StatusState.DEFAULT) {
                            // The two branches use different group keys (-1041550866 and
                            // -1041549101). When the status changes, the composer can then tell
                            // the branches apart and replace the content instead of matching it
                            // against the other branch's slots.
                            composer.startReplaceableGroup(-1041550866);
                            // The box is 180 wide and 35 high, with 14 of padding above and below.
                            // It has a fixed background color, and tapping it runs a
                            // ShowPickerAction built around the input method manager.
                            Modifier backModifier = ClickableKt.clickable(BackgroundKt.background(SizeKt.width(SizeKt.height(PaddingKt.padding(modifier, 0.0f, 14, 0.0f, 14, 5), 35), 180), ColorKt.Color(4294309365L), RectangleShapeKt.RectangleShape), new ShowPickerAction(inputMethodManager));
                            composer.startReplaceableGroup(733328855);
                            // The box places its child at TopStart by default. The Text below
                            // overrides this with BoxScope align Center.
                            MeasurePolicy backPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int backKey = composer.getCompoundKeyHash();
                            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
                            Function3 backContent = LayoutKt.modifierMaterializerOf(backModifier);
                            if (!hasApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, backPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                            Updater.set(composer, backLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                            NodeSetter setBackKey = ComposeUiNode.Companion.SetCompositeKeyHash;
                            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), Integer.valueOf(backKey))) {
                                Outlines.setCompositeKeyHash(backKey, composer, backKey, setBackKey);
                            }
                            backContent.invoke(new SkippableUpdater(composer), composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            // The label is drawn in black with bodySmall and centered in the box.
                            TextKt.Text("\u06af\u06d5\u0695\u0627\u0646\u06d5\u0648\u06d5 \u0628\u06c6 \u06a9\u06cc\u0628\u06c6\u0631\u062f\u06cc \u067e\u06ce\u0634\u0648", BoxScopeInstance.INSTANCE.align(modifier, Alignment.Center), Color.Black, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).bodySmall, composer, 390, 0, 65016);
                            // These four end calls balance the three group starts and the
                            // startReusableNode made for this box, in reverse order. Adding or
                            // removing a group here needs a matching end.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // Group 693286680 opens a row. It is closed by the third of the four
                            // end calls after the icon.
                            composer.startReplaceableGroup(693286680);
                            // Children run left to right and are centered vertically in the row's
                            // height of 40.
                            MeasurePolicy channelPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int channelKey = composer.getCompoundKeyHash();
                            CompositionLocalMap channelLocals = composer.getCurrentCompositionLocalMap();
                            // OpenLinkAction kind 0 is the row action; the box lower down
                            // uses index 1 with the same activity.
                            Function3 channelContent = LayoutKt.modifierMaterializerOf(ClickableKt.clickable(SizeKt.height(modifier, 40), new OpenLinkAction(mainActivity, 0)));
                            if (!hasApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, channelPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                            Updater.set(composer, channelLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                            NodeSetter setChannelKey = ComposeUiNode.Companion.SetCompositeKeyHash;
                            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), Integer.valueOf(channelKey))) {
                                Outlines.setCompositeKeyHash(channelKey, composer, channelKey, setChannelKey);
                            }
                            channelContent.invoke(new SkippableUpdater(composer), composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            // The link text has a fixed color and 5 of end padding, which keeps it
                            // apart from the 21-sized icon drawn after it.
                            TextKt.Text("\u06a9\u0627\u0646\u0627\u06b5\u06cc \u062a\u06ce\u0644\u06ce\u06af\u0631\u0627\u0645\u06cc \u06a9\u0644\u06cc\u0644\u0628\u0627\u0646", PaddingKt.padding(modifier, 0.0f, 0.0f, 5, 0.0f, 11), ColorKt.Color(4280777141L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).bodyMedium, composer, 438, 0, 65528);
                            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_telegram, composer), null, SizeKt.size(modifier, 21), null, null, 0.0f, null, composer, 440, 120);
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // This extra endReplaceableGroup closes the group opened with key -1041550866.
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1041549101);
                            // Only shown outside the DEFAULT state. It takes the place of the box
                            // and row drawn in the other branch.
                            SpacerKt.Spacer(SizeKt.height(modifier, 103), composer);
                            composer.endReplaceableGroup();
                        }
                        // This is the smaller share of the leftover height. Changing either weight
                        // moves the content block up or down, as shown in the 2.0 example above.
                        SpacerKt.Spacer(ColumnScopeInstance.weight(ColumnScopeInstance.INSTANCE, modifier, 0.45f), composer);
                        // This condition is the opposite of the one above. DEFAULT gets the picker
                        // box and the link row; every other state gets this tutorial box, so
                        // exactly one of the two clickable boxes is drawn.
                        if (status.getValue() != StatusState.DEFAULT) {
                            composer.startReplaceableGroup(-1041548916);
                            // The box is 110 wide and 25 high, with 25 of bottom padding. Tapping
                            // it runs OpenLinkAction with kind 1 and the same activity.
                            Modifier tutorialModifier = ClickableKt.clickable(BackgroundKt.background(SizeKt.width(SizeKt.height(PaddingKt.padding(modifier, 0.0f, 0.0f, 0.0f, 25, 7), 25), 110), ColorKt.Color(4294309365L), RectangleShapeKt.RectangleShape), new OpenLinkAction(mainActivity, 1));
                            composer.startReplaceableGroup(733328855);
                            // This box uses the same TopStart policy as the picker box, and its
                            // text is centered with align as well.
                            MeasurePolicy tutorialPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int tutorialKey = composer.getCompoundKeyHash();
                            CompositionLocalMap tutorialLocals = composer.getCurrentCompositionLocalMap();
                            Function3 tutorialContent = LayoutKt.modifierMaterializerOf(tutorialModifier);
                            if (!hasApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, tutorialPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                            Updater.set(composer, tutorialLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                            NodeSetter setTutorialKey = ComposeUiNode.Companion.SetCompositeKeyHash;
                            if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), Integer.valueOf(tutorialKey))) {
                                Outlines.setCompositeKeyHash(tutorialKey, composer, tutorialKey, setTutorialKey);
                            }
                            tutorialContent.invoke(new SkippableUpdater(composer), composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            // The label is drawn in black with bodyMedium and centered in the box.
                            TextKt.Text("\u0641\u06ce\u0631 \u06a9\u0631\u062f\u0646", BoxScopeInstance.INSTANCE.align(modifier, Alignment.Center), Color.Black, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer).bodyMedium, composer, 390, 0, 65016);
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // This fifth end closes group -1041548916, which was opened for the
                            // tutorial branch.
                            composer.endReplaceableGroup();
                        } else {
                            // In the DEFAULT state a spacer 50 high stands in for the tutorial
                            // box.
                            composer.startReplaceableGroup(-1041548031);
                            SpacerKt.Spacer(SizeKt.height(modifier, 50), composer);
                            composer.endReplaceableGroup();
                        }
                        // The dots row sits 14 above the bottom of the column.
                        Modifier dotsModifier = PaddingKt.padding(modifier, 0.0f, 0.0f, 0.0f, 14, 7);
                        composer.startReplaceableGroup(693286680);
                        // The dots are laid out left to right and aligned to the top of the row.
                        MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int dotsKey = composer.getCompoundKeyHash();
                        CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
                        Function3 dotsContent = LayoutKt.modifierMaterializerOf(dotsModifier);
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, dotsPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.set(composer, dotsLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        NodeSetter setDotsKey = ComposeUiNode.Companion.SetCompositeKeyHash;
                        if (composer.getInserting() || !CoroutineUtils.areEqual(composer.rememberedValue(), Integer.valueOf(dotsKey))) {
                            Outlines.setCompositeKeyHash(dotsKey, composer, dotsKey, setDotsKey);
                        }
                        dotsContent.invoke(new SkippableUpdater(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // One dot per setup step; the dot of the current step is highlighted.
                        Modifier dotModifier = SizeKt.size(modifier, 8);
                        // Each dot is 8 in size with a circular shape. A dot is black when the
                        // status equals its constant: DISABLE for the first, ENABLE for the second
                        // and DEFAULT for the third. Since status has one value, at most one dot
                        // is black.
                        BoxKt.Box(BackgroundKt.background(dotModifier, status.getValue() == StatusState.DISABLE ? Color.Black : Color.LightGray, RoundedCornerShapeKt.CircleShape), composer, 0);
                        // Only the middle dot has 8 of horizontal padding on each side, which
                        // spaces the three dots evenly.
                        BoxKt.Box(BackgroundKt.background(SizeKt.size(PaddingKt.padding(modifier, 8, 0.0f, 8, 0.0f, 10), 8), status.getValue() == StatusState.ENABLE ? Color.Black : Color.LightGray, RoundedCornerShapeKt.CircleShape), composer, 0);
                        BoxKt.Box(BackgroundKt.background(SizeKt.size(modifier, 8), status.getValue() == StatusState.DEFAULT ? Color.Black : Color.LightGray, RoundedCornerShapeKt.CircleShape), composer, 0);
                        // The first four calls close the dots row: its group 2058660585, its node,
                        // its group -1323940314 and its group 693286680. The last four close the
                        // outer column the same way, ending with group -483455358.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Both bar colors are set from inside composition on every draw, so they
                        // follow the surface color of the scheme in effect. toArgb converts the
                        // Compose color to the ARGB int that the Window setters take.
                        mainActivity.getWindow().setStatusBarColor(ColorKt.toArgb(MaterialTheme.getColorScheme(composer).surface));
                        mainActivity.getWindow().setNavigationBarColor(ColorKt.toArgb(MaterialTheme.getColorScheme(composer).surface));
                        // System bar appearance goes through the window's insets controller.
                        Window window = mainActivity.getWindow();
                        // Passing true asks for dark status bar icons on the light background.
                        WindowCompat.getInsetsController(window, mainActivity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
                        Window navigationWindow = mainActivity.getWindow();
                        // Passing true also asks for dark navigation bar icons.
                        WindowCompat.getInsetsController(navigationWindow, mainActivity.getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
                        // Returning here skips the invalidApplier call that follows, which handles
                        // a missing applier.
                        return;
                    }
                    // This is reached only when the composer's applier is not an Applier, which is
                    // the same condition as the checks in the nested nodes.
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Skipping keeps the nodes from the previous composition unchanged; nothing in the
                // body runs, including the window bar updates.
                composer.skipToGroupEnd();
                return;
            default:
                // The same skip test as variant 0 is applied before the theme is built.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // The light color scheme sets a fixed primary color and a white onPrimary, and
                    // leaves the other colors at their defaults. The content is a new variant-0
                    // instance with the same three objects under composable key -977875332, so
                    // MaterialTheme.getColorScheme in the body returns this scheme.
                    MaterialThemeKt.MaterialTheme(ColorSchemeKt.lightColorScheme(ColorKt.Color(4278604240L), Color.White, -32770), null, null, ComposableLambdaKt.composableLambda(composer, -977875332, true, new SetupScreen(mainActivity, status, inputMethodManager, 0)), composer, 3072, 6);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both cases make the same call, and the typed invoke does the variant switch itself.
        switch (this.variant) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                // Unit.INSTANCE is returned because the typed invoke has no result.
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
