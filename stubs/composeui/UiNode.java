// A node of the UI stand-in's tree: a layout (Root, Column, Row, Box, Button, Grid, Pager, Page) or a leaf (Text, Icon, Image, Spacer, Divider) with its plain values and modifier chain.
package composeui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Values (prop): "text", "drawable" (Integer id), "color" (packed Long: text colour, icon tint,
 * divider colour), "fontSize" (packed sp Long), "fontWeight", "textAlign", "style", "onClick"
 * (Button), "enabled", "page" and "current" (pager pages), "columns" (grid), "description",
 * "contentScale", "thickness".
 */
public final class UiNode {
    final List<UiNode> children = new ArrayList<>();
    final Map<String, Object> props = new LinkedHashMap<>();
    UiNode parent;
    ComposeView view;
    String kind;
    MeasurePolicy policy;
    CompositionLocalMap locals;
    Object keyHash;
    List<Element> elements = Collections.emptyList();
    PointerInput pointer;

    UiNode(String kind) {
        this.kind = kind;
    }

    /** A node whose kind its measure policy or Emit sets (ComposeUiNode.Constructor). */
    public static UiNode create() {
        return new UiNode(null);
    }

    public String kind() {
        return kind;
    }

    public UiNode parent() {
        return parent;
    }

    public List<UiNode> children() {
        return Collections.unmodifiableList(children);
    }

    public List<Element> modifiers() {
        return Collections.unmodifiableList(elements);
    }

    /** The first modifier element of this kind, or null. */
    public Element modifier(String kind) {
        for (Element e : elements) {
            if (e.kind.equals(kind)) return e;
        }
        return null;
    }

    public Object prop(String name) {
        return props.get(name);
    }

    public String text() {
        return (String) props.get("text");
    }

    /** The drawable id of an Image or Icon, else 0. */
    public int drawableId() {
        Object id = props.get("drawable");
        return id == null ? 0 : (Integer) id;
    }

    /** The packed colour of a Text, Icon tint or Divider, else 0. */
    public long color() {
        Object color = props.get("color");
        return color == null ? 0L : (Long) color;
    }

    /** The packed colour of the first background modifier, else 0. */
    public long background() {
        Element e = modifier("background");
        return e == null ? 0L : (Long) e.value;
    }

    public MeasurePolicy measurePolicy() {
        return policy;
    }

    public LayoutDirection layoutDirection() {
        return locals == null ? LayoutDirection.Ltr : locals.get(CompositionLocalsKt.LocalLayoutDirection);
    }

    /** The click handler: a clickable modifier's onClick or a Button's onClick, else null. */
    public Function0 onClick() {
        Element e = modifier("clickable");
        return e != null ? (Function0) e.value : (Function0) props.get("onClick");
    }

    public boolean isClickable() {
        return onClick() != null;
    }

    public boolean hasPointerInput() {
        return modifier("pointerInput") != null;
    }

    /** False when the node sits on a pager page that is not the current one. */
    public boolean isShown() {
        for (UiNode n = this; n != null; n = n.parent) {
            if (Boolean.FALSE.equals(n.props.get("current"))) return false;
        }
        return true;
    }

    /** Called by the Set* updaters (NodeSetter) while the composer applies its changes. */
    public void set(String name, Object value) {
        switch (name) {
            case "kind":
                kind = (String) value;
                break;
            case "policy":
                policy = (MeasurePolicy) value;
                kind = policy.kind;
                break;
            case "locals":
                locals = (CompositionLocalMap) value;
                break;
            case "keyHash":
                keyHash = value;
                break;
            case "modifier":
                elements = Element.list((Modifier) value);
                Element input = modifier("pointerInput");
                // As with pointerInput's keys, a running block keeps running while its key stays.
                if (pointer != null && (input == null || !Objects.equals(input.value, pointer.key))) stopPointer();
                break;
            default:
                if (value == null) {
                    props.remove(name);
                } else {
                    props.put(name, value);
                }
        }
    }

    /** The running pointer input, started on first use with this node's pointerInput block. */
    PointerInput pointer() {
        if (pointer == null) {
            Element input = modifier("pointerInput");
            if (input == null) throw new IllegalStateException("no pointerInput on " + this);
            UiNode root = this;
            while (root.parent != null) root = root.parent;
            if (root.view == null) throw new IllegalStateException("node is not in a ComposeView: " + this);
            pointer = new PointerInput(input.value, input.extra, root.view.scope());
        }
        return pointer;
    }

    void stopPointer() {
        if (pointer != null) pointer.stop();
        pointer = null;
    }

    void insert(int index, UiNode child) {
        child.parent = this;
        children.add(index, child);
    }

    void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            UiNode child = children.remove(index);
            child.parent = null;
            child.detach();
        }
    }

    void detach() {
        stopPointer();
        for (UiNode child : children) child.detach();
    }

    /** This node and its subtree as indented text, one node a line. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(this).append('\n');
        for (UiNode child : children) child.dump(out, depth + 1);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(kind == null ? "?" : kind);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            String name = e.getKey();
            Object value = e.getValue();
            if (name.equals("text")) {
                out.append(" \"").append(value).append('"');
            } else if (name.equals("drawable")) {
                out.append(String.format(" drawable=0x%08x", (Integer) value));
            } else if (name.equals("onClick")) {
                out.append(" onClick");
            } else if (name.equals("current")) {
                out.append((Boolean) value ? " current" : " hidden");
            } else if (name.equals("color")) {
                out.append(" color=").append(Element.color((Long) value));
            } else if (name.equals("fontSize")) {
                out.append(" fontSize=").append(Float.intBitsToFloat((int) (long) (Long) value)).append("sp");
            } else {
                out.append(' ').append(name).append('=').append(value);
            }
        }
        if (parent != null && layoutDirection() != parent.layoutDirection()) out.append(" dir=").append(layoutDirection());
        if (!elements.isEmpty()) out.append(' ').append(elements);
        return out.toString();
    }
}
