package app.ui.main

import c0.A_2
import c0.B_2

/** Back-stack actions on [navigator]; [kind] selects which one runs. */
internal class NavigationActionLambda(
    private val navigator: A_2?,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // Kinds 1 and 2 do nothing when navigator is null. Every other kind from 0 to 8 throws
        // NullPointerException on a null navigator.
        when (kind) {
            0 -> navigator!!.d()
            1 -> if (navigator != null) A_2.b(navigator, "donate")
            2 -> if (navigator != null) A_2.b(navigator, "settings")
            3 -> navigator!!.d()
            4 -> A_2.b(navigator!!, "index")
            5 -> A_2.b(navigator!!, "bookmarks")
            6 -> A_2.b(navigator!!, "more")
            7 -> A_2.b(navigator!!, "donate")
            8 -> {
                val nav = navigator!!
                // The back callback is only enabled while there is more than one destination to go back from.
                nav.f.setEnabled(nav.g && nav.a() > 1)
            }
            else -> return B_2()
        }
        return Unit
    }
}
