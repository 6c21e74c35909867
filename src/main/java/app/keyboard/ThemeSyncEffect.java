package app.keyboard;

import C.V0_2;

import theme.ThemeMode;

public final class ThemeSyncEffect extends n1.i_2 implements r1.e_2 {
    public Object scope;
    public final V0_2 themeState;

    public ThemeSyncEffect(V0_2 themeState, l1.d_2 continuation) {
        super(2, continuation);
        this.themeState = themeState;
    }

    @Override
    public final l1.d_2 c(Object value, l1.d_2 continuation) {
        // Each call yields a new instance holding the same themeState and the given scope, so a
        // run never reuses an earlier run's scope.
        ThemeSyncEffect effect = new ThemeSyncEffect(this.themeState, continuation);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object i(Object preferences, Object continuation) {
        return ((ThemeSyncEffect) c((U0.b_2) preferences, (l1.d_2) continuation)).r(i1.k_2.a);
    }

    // Writes the "dark" preference: true unless the current theme is DARK.
    @Override
    public final Object r(Object result) {
        app.tasks.J_2.m0(result);
        U0.b_2 preferences = (U0.b_2) this.scope;
        // The theme is read when r runs, not when the effect is created, so the written flag
        // follows the latest value.
        preferences.d(new U0.e_2("dark"), this.themeState.getValue() != ThemeMode.DARK);
        return i1.k_2.a;
    }
}
