// Stands in for SkippableUpdater (a value class whose members Java cannot call): wraps the composer handed to a modifier materializer.
package C;

import androidx.compose.runtime.Composer;

public final class C0_2 {
    public final Composer composer;

    public C0_2(Composer composer) {
        this.composer = composer;
    }

    public static C0_2 a(Composer composer) {
        return new C0_2(composer);
    }
}
