// Stands in for androidx.compose.ui.platform.ComposeView: a FrameLayout whose content the real Compose runtime composes into a tree of UiNode (no pixels).
package composeui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A Recomposer on the main Looper (Dispatchers.Main and a frame clock that posts its frames there)
 * recomposes after snapshot writes, which a global write observer turns into apply notifications
 * posted to the main Looper. Under Robolectric, idling the main Looper runs recomposition.
 */
public class ComposeView extends FrameLayout {
    private static final Runnable SEND_APPLY = () -> Snapshot.Companion.sendApplyNotifications();
    private static Handler main;
    private static boolean watching;

    private final UiNode root = new UiNode("Root");
    private CoroutineScope scope;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
        root.view = this;
    }

    /** Ignored: this composition always has its own Recomposer. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content (a Function2 of Composer and changed) with LocalConfiguration and Ltr provided. */
    public void setContent(Function2 content) {
        // Composes at once, even unattached; Compose's ComposeView waits for a window.
        if (composition == null) start();
        Object inner = content instanceof ComposableLambda ? content
                : ComposableLambdaKt.composableLambdaInstance(-1197434582, true, content);
        Function2<Composer, Integer, Unit> body = (c, changed) -> {
            // Only these two locals, direction always Ltr; Compose's ComposeView also provides
            // context, density, lifecycle and more, following the view's direction.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue<?>[] {
                    AndroidCompositionLocals_androidKt.LocalConfiguration.provides(getContext().getResources().getConfiguration()),
                    CompositionLocalsKt.LocalLayoutDirection.provides(LayoutDirection.Ltr)}, (Function2) inner, c, 0);
            return Unit.INSTANCE;
        };
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1862573547, true, body));
    }

    /** The root of the composed tree. */
    public UiNode getRootNode() {
        return root;
    }

    CoroutineScope scope() {
        return scope;
    }

    private void start() {
        watchWrites();
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            postMain(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        // Frames are posted to the main Looper, not driven by Choreographer as in Compose.
        CoroutineContext context = Dispatchers.getMain().plus(clock[0]);
        // Each view has its own Recomposer; Compose shares one per window by default.
        Recomposer recomposer = new Recomposer(context);
        scope = CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, k) -> recomposer.runRecomposeAndApplyChanges(k));
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
    }

    private static synchronized void postMain(Runnable runnable) {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        if (runnable != SEND_APPLY || !main.hasCallbacks(SEND_APPLY)) main.post(runnable);
    }

    private static synchronized void watchWrites() {
        if (watching) return;
        watching = true;
        Snapshot.Companion.registerGlobalWriteObserver(written -> {
            postMain(SEND_APPLY);
            return Unit.INSTANCE;
        });
    }
}
