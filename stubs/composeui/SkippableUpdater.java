// Stands in for SkippableUpdater (a value class whose members Java cannot call): wraps the composer handed to a modifier materializer.
package composeui;

import androidx.compose.runtime.Composer;

/**
 * Has no update method, unlike Compose's SkippableUpdater.
 */
public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static SkippableUpdater of(Composer composer) {
        return new SkippableUpdater(composer);
    }
}
