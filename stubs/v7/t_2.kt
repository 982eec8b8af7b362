/* Stand-in: the read-only view of a state flow (asStateFlow) under the scrambled name; field a is the flow it reads. */
package v7

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class t_2(@JvmField val a: h0_2) : StateFlow<Any?> by a
