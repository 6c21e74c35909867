// The Applier the real Compose runtime uses to build the UI stand-in's tree of UiNode.
package composeui;

import androidx.compose.runtime.AbstractApplier;

final class UiApplier extends AbstractApplier<UiNode> {
    UiApplier(UiNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, UiNode instance) {
        getCurrent().insert(index, instance);
    }

    /**
     * Empty because this stub inserts top-down, unlike Compose UI's UiApplier, which ignores
     * insertTopDown and inserts bottom-up.
     */
    @Override
    public void insertBottomUp(int index, UiNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().remove(0, getRoot().children.size());
    }
}
