// Stands in for painterResource (the UI member of a merged holder): I0 gives the painter of a drawable id.
package app.tasks;

import androidx.compose.runtime.Composer;

public final class L_2 {
    public static X.b_2 I0(int drawableId, Composer c) {
        return new X.b_2(drawableId);
    }
}
