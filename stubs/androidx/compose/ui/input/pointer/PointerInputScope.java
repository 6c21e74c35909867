// Stands in for androidx.compose.ui.input.pointer.PointerInputScope, the receiver of a pointerInput block (composeui.PointerInput implements it).
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
