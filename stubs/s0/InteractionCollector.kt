/* Stand-in: a toolkit interaction collector, by kind: each interaction is kept as the latest one. */
package s0

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class InteractionCollector(private val kind: Int, private val latest: Ref.ObjectRef<Any?>, private val node: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
    }
}
