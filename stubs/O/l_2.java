// Stands in for androidx.compose.ui.Modifier: d(other) is then(other); a chain is a flat list of composeui.Element.
package O;

public interface l_2 {
    default l_2 d(l_2 other) {
        return composeui.Element.then(this, other);
    }
}
