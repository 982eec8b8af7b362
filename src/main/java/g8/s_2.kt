/*
 * Reads one element by dispatching on the reader's token code from t() to i, k.a, or h, and
 * otherwise reports an error through m.
 */
package g8

import a6.k
import f8.m_2

suspend fun s_2(buffer: k, scope: DeepRecursiveScope<Unit, m_2>): m_2 {
    val jsonReader = buffer.c as x_2
    return when (jsonReader.t().toInt()) {
        1 -> buffer.i(true)
        0 -> buffer.i(false)
        6 -> k.a(buffer, scope)
        8 -> buffer.h()
        else -> jsonReader.m("Can't begin reading element, unexpected token")
    }
}
