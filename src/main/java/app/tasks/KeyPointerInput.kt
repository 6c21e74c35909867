/*
 * Lets one object stand where pointerInput wants a suspend lambda, by taking the raw (scope,
 * continuation) call and running a stored block in it. Its fields are the callbacks and shared
 * flags that modeTask drives for one key.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import keys.KeyData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * A character key's pointerInput block, a suspend function of (PointerInputScope, Continuation):
 * modeTask turns each press into setPop(false), then setPop(true) once a long press is reached,
 * commit(longPressed) on release and removePop() at the end.
 */
class KeyPointerInput(
    @JvmField val setPop: (Boolean) -> Unit,
    @JvmField val pressed: MutableState<Boolean>,
    @JvmField val commit: (Boolean) -> Unit,
    @JvmField val longPressed: Ref.BooleanRef,
    @JvmField val removePop: () -> Unit,
    @JvmField val keyData: KeyData
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Created once per instance, so every touch runs the same captured callbacks; longPressed is a
     * Ref so the value modeTask sets is seen by whoever else holds it.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        modeTask(this, setPop, pressed, commit, longPressed, removePop, keyData)
    }

    /** Runs the block in the caller's continuation; returns COROUTINE_SUSPENDED while it waits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, continuation as Continuation<Unit>)
}
