package app.ime

import C.s0_2
import C.y0_2
import C1.d0_2
import F1.b0_2
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.garbeno.keyboard.MainActivity
import k0.m0_2
import keys.KeyData
import setup.KeyboardStatus
import setup.SetupContentLambda

// Several small lambdas share this class; `variant` selects which body runs.
class ImeSetupLambda(
    @JvmField val variant: Int,
    @JvmField val captured: Any?,
) : s1.h_2(2), r1.e_2 {

    fun content(composer: C.p_2, changed: Int) {
        when (variant) {
            7 -> {
                // The body is skipped only when the masked flags equal exactly 2 and G() agrees;
                // any other flag combination runs it.
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (captured as k0.a_2).a(composer, 8)
                }
                return
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.G()) {
                    val activity = captured as MainActivity
                    val systemService = activity.getSystemService("input_method")
                    val manager = systemService as InputMethodManager
                    var stateFlow: b0_2
                    // The status is recomputed and written with j(current, status) until no other
                    // writer changed the flow in between; setupState is re-read on each pass.
                    do {
                        stateFlow = activity.setupState
                        val current = stateFlow.value
                        // Find this app's own input method among the enabled ones.
                        val info = manager.enabledInputMethodList.firstOrNull { it.packageName == activity.packageName }
                        val status = if (info?.id == Settings.Secure.getString(activity.contentResolver, "default_input_method")) {
                            KeyboardStatus.DEFAULT
                        } else if (info != null) {
                            // Reached only when this app's method is enabled but not the default;
                            // being inside the retry loop, this call can run more than once.
                            app.tasks.L_2.E(activity.setupJob, null)
                            KeyboardStatus.ENABLE
                        } else {
                            KeyboardStatus.DISABLE
                        }
                    } while (!stateFlow.j(current, status))
                    val state = C.r_2.F(stateFlow, composer)
                    s1.g_2.b(
                        m0_2.k.a(B0.k_2.Rtl),
                        C.r_2.I(composer, -562411352, SetupContentLambda(activity, state, manager, 1)),
                        composer,
                        48
                    )
                    return
                }
                composer.U()
                return
            }
        }
    }

    fun onChanges(set: Set<*>) {
        when (variant) {
            4 -> {
                var toResume: l1.d_2? = null
                var index = 0
                val recomposer = captured as y0_2
                // The state check and every write to g happen while holding b; t() is also read
                // inside the lock.
                synchronized(recomposer.b) {
                    // Changes that arrive while the state is below Idle are dropped, and t() is
                    // not consulted.
                    if ((recomposer.r.value as s0_2).compareTo(s0_2.Idle) >= 0) {
                        if (set is E.d_2) {
                            // Only the first g entries of the backing array h are live; slots past
                            // that size are ignored.
                            val values = set.h
                            val size = set.g
                            while (index < size) {
                                val value = values[index] as Any
                                // E_2 values are queued only when b(1) holds; any other value is
                                // always queued.
                                if (value !is M.E_2 || value.b(1)) {
                                    recomposer.g.add(value)
                                }
                                index++
                            }
                        } else {
                            for (value in set) {
                                if (value is M.E_2 && !value.b(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        toResume = recomposer.t()
                    }
                }
                // Resumed after leaving the synchronized block, so b is not held while f runs.
                toResume?.f(i1.k_2.a)
                return
            }
            else -> {
                val observer = captured as M.y_2
                // The pending value goes from null to the set, from one set to a combination of
                // two, or from a list to a longer combination, and is then published with
                // compareAndSet.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        j1.k_2.h1(arrayOf<Set<*>>(old, set))
                    } else {
                        if (old !is List<*>) {
                            C.r_2.J("Unexpected notification")
                            throw NullPointerException()
                        }
                        j1.l_2.y1(app.tasks.L_2.D0(set), old as Collection<*>)
                    }
                    // A failed swap is retried with the same merge while pending still holds old;
                    // once another thread replaces it, the outer loop rebuilds from the new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // A drain is scheduled only after a successful swap and only when
                            // a(observer) returns true.
                            if (M.y_2.a(observer)) {
                                val drain = m.d_2(14, observer)
                                observer.a.o(drain)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * size packs two 32-bit halves. For size = (100 shl 32) or 40, variant 0 aligns 40 into the
     * second half, variant 2 aligns 100 into the first half, and variant 1 passes the packed value
     * whole.
     */
    fun alignmentOffset(size: Long, layoutDirection: B0.k_2): Long {
        return when (variant) {
            0 -> app.tasks.J_2.c(0, (captured as O.c_2).a(0, (size and 0xffffffffL).toInt()))
            1 -> (captured as O.d_2).a(0L, size, layoutDirection)
            else -> app.tasks.J_2.c((captured as O.b_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    override fun i(first: Any?, second: Any?): Any? {
        val done = i1.k_2.a
        when (variant) {
            0, 1, 2 -> {
                val offset = alignmentOffset((first as B0.j_2).a, second as B0.k_2)
                return B0.i_2(offset)
            }
            3 -> {
                val state = first as L.d_2
                (second as Number).toLong()
                A.a_2.w(captured)
                val local = y.c_2.a
                return null
            }
            4, 5 -> {
                val set = first as Set<*>
                val snapshot = second as M.i_2
                onChanges(set)
                return done
            }
            6 -> {
                val accumulated = first as O.l_2
                var element: O.l_2 = second as O.j_2
                if (element is O.g_2) {
                    val factory = element.d as r1.f_2
                    val companion = O.i_2.b
                    val composer = captured as C.p_2
                    element = C.r_2.m0(composer, factory.h(companion, composer, 0) as O.l_2)
                }
                return accumulated.d(element)
            }
            7 -> {
                content(first as C.p_2, (second as Number).toInt())
                return done
            }
            8 -> {
                val keyData = first as KeyData
                val pressed = second as Boolean
                (captured as M.w_2).put(keyData, pressed)
                return done
            }
            9 -> {
                // Variant 9 reaches the else branch of content, which builds the setup screen.
                content(first as C.p_2, (second as Number).toInt())
                return done
            }
            else -> {
                val count = (first as Number).toInt()
                val element = second as l1.g_2
                val key = element.key
                val collectElement = (captured as G1.u_2).k.p(key)
                if (key === C1.u_2.h) {
                    val collectJob = collectElement as C1.U_2?
                    var job = element as C1.U_2?
                    var parent: C1.U_2? = null
                    // Walk up past scope coroutines to the job that actually emits.
                    while (job != null) {
                        if (job === collectJob || job !is H1.q_2) {
                            parent = job
                            break
                        }
                        val scopeParent = d0_2.h.get(job as d0_2) as C1.i_2?
                        if (scopeParent != null) {
                            job = scopeParent.parent
                            continue
                        }
                        job = null
                    }
                    // Emission is rejected when the nearest job that is not an H1.q_2 differs from
                    // the collector's job, including when the walk ends with none.
                    if (parent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:" +
                                "\n\t\tEmission from another coroutine is detected." +
                                "\n\t\tChild of " + parent + ", expected child of " + collectJob + "." +
                                "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                                "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // The job key adds to the count only when the collector has a job.
                    return if (collectJob != null) count + 1 else count
                }
                // Int.MIN_VALUE marks a mismatching element; later increments keep the total
                // negative, so one mismatch stays visible in the result.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
