// Driver of the UI stand-in for tests and start commands: finds nodes by text or drawable id, presses, releases, cancels and clicks them, and prints the tree.
package composeui;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;

/**
 * Use from a Robolectric test (on the main thread):
 * <pre>
 * Ui.idler = () -> shadowOf(Looper.getMainLooper()).idle();
 * View view = service.onCreateInputView();
 * Ui.click(Ui.findText(view, "h"));   // presses and releases the key labelled h, then idles
 * System.out.println(Ui.dump(view));
 * </pre>
 * Actions act on target(node): the node or its nearest ancestor with a clickable, a Button's
 * onClick or a pointerInput. Work that the app moves to other dispatchers (Dispatchers.Default)
 * is not waited for.
 */
public final class Ui {
    /** Run after every action, e.g. to idle the main Looper; null runs nothing. */
    public static Runnable idler;

    private Ui() {}

    /** The roots of every ComposeView in view's tree, view included. */
    public static List<UiNode> roots(View view) {
        List<UiNode> roots = new ArrayList<>();
        collectRoots(view, roots);
        return roots;
    }

    private static void collectRoots(View view, List<UiNode> roots) {
        if (view instanceof ComposeView) roots.add(((ComposeView) view).getRootNode());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectRoots(group.getChildAt(i), roots);
        }
    }

    /** Every node that matches, in tree order, shown or not. */
    public static List<UiNode> findAll(View view, Predicate<UiNode> test) {
        List<UiNode> found = new ArrayList<>();
        for (UiNode root : roots(view)) collect(root, test, found);
        return found;
    }

    private static void collect(UiNode node, Predicate<UiNode> test, List<UiNode> found) {
        if (test.test(node)) found.add(node);
        for (UiNode child : node.children) collect(child, test, found);
    }

    public static List<UiNode> findAllText(View view, String text) {
        return findAll(view, n -> text.equals(n.text()));
    }

    public static List<UiNode> findAllDrawable(View view, int drawableId) {
        return findAll(view, n -> n.drawableId() == drawableId);
    }

    /** The first shown node whose text equals text (else the first hidden one); throws if none. */
    public static UiNode findText(View view, String text) {
        return first(view, findAllText(view, text), "text \"" + text + "\"");
    }

    /** The first shown Image or Icon with this drawable id (else the first hidden one); throws if none. */
    public static UiNode findDrawable(View view, int drawableId) {
        return first(view, findAllDrawable(view, drawableId), String.format("drawable 0x%08x", drawableId));
    }

    private static UiNode first(View view, List<UiNode> found, String what) {
        for (UiNode node : found) {
            if (node.isShown()) return node;
        }
        if (!found.isEmpty()) return found.get(0);
        throw new IllegalStateException("no node with " + what + " in\n" + dump(view));
    }

    /** node or its nearest ancestor that is clickable or has a pointerInput. */
    public static UiNode target(UiNode node) {
        for (UiNode n = node; n != null; n = n.parent) {
            if (n.isClickable() || n.hasPointerInput()) return n;
        }
        throw new IllegalStateException("nothing to press at or above " + node);
    }

    /** A finger goes down on the pointerInput at or above node. */
    public static void press(UiNode node) {
        target(node).pointer().post(PointerInput.PRESS);
        idle();
    }

    /** The finger comes up: tryAwaitRelease returns true. */
    public static void release(UiNode node) {
        target(node).pointer().post(PointerInput.RELEASE);
        idle();
    }

    /** The gesture is cancelled: tryAwaitRelease returns false. */
    public static void cancel(UiNode node) {
        target(node).pointer().post(PointerInput.CANCEL);
        idle();
    }

    /** Runs the onClick of a clickable or Button, else presses and releases the pointerInput. */
    public static void click(UiNode node) {
        UiNode target = target(node);
        Function0 onClick = target.onClick();
        if (onClick != null) {
            onClick.invoke();
        } else {
            target.pointer().post(PointerInput.PRESS);
            target.pointer().post(PointerInput.RELEASE);
        }
        idle();
    }

    /** Every ComposeView tree under view as indented text. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        for (UiNode root : roots(view)) out.append(root.dump());
        return out.toString();
    }

    private static void idle() {
        if (idler != null) idler.run();
    }
}
