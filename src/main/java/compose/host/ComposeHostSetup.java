/*
 * Installs a composable as an activity's content, reusing a ComposeView already in the content
 * frame or else creating one. For a new view, it sets the composable first. It then fills in any
 * view-tree lifecycle, view-model-store or saved-state owner the decor view lacks with the
 * activity itself, and only then attaches the view with setContentView.
 */
package compose.host;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import com.garbeno.keyboard.R;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import composeui.ComposeView;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHostSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, Function2 composableLambda) {
        ComposeView composeView;
        composeView = null;

        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt returns null on an empty frame, which fails the instanceof test and leads to
        // the new-view path.
        View childAt = contentView.getChildAt(0);
        if ((childAt instanceof ComposeView)) {
            composeView = (ComposeView) childAt;
        }

        if (composeView != null) {
            // The reused view has its parent composition cleared and its content replaced. This
            // path sets no owner tags.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }

        ComposeView newComposeView = new ComposeView(activity);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composableLambda);
        View decorView = activity.getWindow().getDecorView();
        // Existing owners are kept. The activity is tagged only where the lookup finds none, and
        // all tags go in before setContentView attaches the view.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(newComposeView, WRAP_CONTENT_PARAMS);
    }
}
