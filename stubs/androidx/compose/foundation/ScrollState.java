// Stands in for ScrollState.
package androidx.compose.foundation;

/**
 * Holds no scroll position, unlike Compose's ScrollState.
 */
public final class ScrollState {
}
