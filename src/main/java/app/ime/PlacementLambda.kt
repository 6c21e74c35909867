package app.ime

import h0.B_2
import h0.E_2
import h0.F_2
import h0.y_2
import app.ime.m_2
import app.ime.p_2
import s1.o_2

class PlacementLambda (
    @JvmField val placeables: Array<F_2?>,
    @JvmField val parentData: List<*>,
    @JvmField val measureScope: B_2,
    @JvmField val startAlign: o_2,
    @JvmField val endAlign: o_2,
    @JvmField val placement: p_2,
) : s1.h_2(1), r1.c_2 {
    override fun o(first: Any?): Any? {
        val receiver = first as E_2
        var index = 0

        // placeables and parentData are read in step, so parentData needs at least as many
        // entries; a null placeable fails the cast.
        for (entry in placeables) {
            entry as F_2
            m_2.b(
                receiver,
                entry,
                parentData[index] as y_2,
                measureScope.layoutDirection,
                startAlign.g,
                endAlign.g,
                placement.a
            )
            index++
        }
        return i1.k_2.a
    }
}
