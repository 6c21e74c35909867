// Stands in for InspectableValueKt: inspectableWrapper, which here is then.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class InspectableValueKt {
    public static Modifier inspectableWrapper(Modifier base, Modifier wrapped) {
        return base.then(wrapped);
    }
}
