/*
 * Runs several unrelated coroutine bodies from one suspend-lambda class. The fixed kind of each
 * instance chooses the body in invoke, create and invokeSuspend. A caller builds an instance
 * around a target object; invoke asks create for a fresh copy bound to the real completion, then
 * runs that copy's invokeSuspend. The bodies animate values, wait on pointer input, delays, frames
 * or channels, collect interaction flows, or push exit-node server details into shared UI state.
 * Each body resumes through label, which is set just before every suspending call so the next
 * invokeSuspend knows where to continue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package app.rules

import android.widget.Magnifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.SuspendBlock

import app.flow.ConvertingMapper
import app.flow.MonotonicFrameClocks
import app.flow.MutableIntState
import app.flow.MutableLongState

import com.garbenix.vpn.service.ExitNodeService

import app.pointer.PointerInputNode

import s0.InteractionCollector

import t.Animatable
import t.AnimationFunctions
import t.AnimationRunner
import t.FrameCallback

import v.GestureNode
import v.InteractionNode
import v.MagnifierNode

import x.ScrollScope

import y0.IndicationNode

import app.functions.Function1
import app.functions.Function2
import app.flow.ScopedFlowLambda
import kotlin.jvm.internal.Ref.ObjectRef
import app.ui.ScopedTaskBlock
import app.rules.RuleTransform
import q0.ScopedTask
import app.vpn.state.ExitNodeController
import app.vpn.state.ServerUiState
import app.ui.mapping.MappingFunction
import s7.CoroutineFunctions
import kotlinx.coroutines.CoroutineScope
import t6.ResultKt
import u6.JsonEscapes
import u7.Channel
import v4.ChannelOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import z6.SuspendLambda

/**
 * Shared suspend block; [kind] selects which body runs. For kind 0, [label]
 * carries the requested index instead of a resume step.
 */
class ExitNodeCoroutine : SuspendLambda, Function2 {
	/**
	 * Fixed per instance by the constructor and passed into every copy made by create; any value
	 * other than 0 to 12 becomes 13 in the copy.
	 */
	@JvmField
	val kind: Int

	/**
	 * The object the body works on; kind 11 instead keeps the receiver scope here, taken from
	 * create's value and written back before each frame wait.
	 */
	@JvmField
	var target: Any? = null

	/**
	 * Resume step: 0 on first entry, then the step whose suspending call is pending; a step the
	 * body does not expect makes it throw.
	 */
	@JvmField
	var label: Int = 0

	/**
	 * Used only for kind 11; the target is filled in later by create.
	 */
	constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
		kind = 11
	}

	/**
	 * Kind 0 keeps the index in label, so its body never reads label as a resume step.
	 */
	constructor(holder: ScopedFlowHolder, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 0
		target = holder
		label = index
	}

	/**
	 * Kind 6 wraps a suspend lambda that takes only a continuation.
	 */
	constructor(block: Function1, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 6
		target = block as SuspendLambda
	}

	/**
	 * General form for kinds whose body needs only a target; the target must have the type create
	 * casts to for that kind, or copying fails with a cast error.
	 */
	constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.target = target
	}

	/**
	 * p1 is the receiver and p2 the continuation; only kind 11 uses the receiver, which its create
	 * stores as the target.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				// Kind 0 never suspends, so its body finishes inside this call and Unit can be
				// returned directly.
				val created = create(p1 as ScrollScope, p2 as Continuation<Any?>) as ExitNodeCoroutine
				val done = Unit
				created.invokeSuspend(done)
				return done
			}
			// Neither body completes normally: kind 5 loops on delay and kind 10 loops on frames
			// and its channel, so invoke reports suspension whatever the first run returned.
			5, 10 -> {
				(create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ExitNodeCoroutine).invokeSuspend(Unit)
				return COROUTINE_SUSPENDED
			}
			else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ExitNodeCoroutine).invokeSuspend(Unit)
		}
	}

	/**
	 * Builds a copy with the same kind and target bound to completion, so each invoke starts on
	 * fresh state with label at 0; kind 0 copies its index into label instead.
	 */
	override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
		when (kind) {
			0 -> return ExitNodeCoroutine(target as ScopedFlowHolder, label, completion)
			1 -> return ExitNodeCoroutine(target as AnimationRunner, completion, 1)
			2 -> return ExitNodeCoroutine(target as PointerInputNode, completion, 2)
			3 -> return ExitNodeCoroutine(target as ScopedTask, completion, 3)
			4 -> return ExitNodeCoroutine(target as ExitNodeService, completion, 4)
			5 -> return ExitNodeCoroutine(target as MutableLongState, completion, 5)
			6 -> return ExitNodeCoroutine((target as SuspendLambda) as Function1, completion)
			7 -> return ExitNodeCoroutine(target as AnimationRunner, completion, 7)
			8 -> return ExitNodeCoroutine(target as InteractionNode, completion, 8)
			9 -> return ExitNodeCoroutine(target as GestureNode, completion, 9)
			10 -> return ExitNodeCoroutine(target as MagnifierNode, completion, 10)
			// value is the receiver handed to invoke, and it becomes the copy's target.
			11 -> {
				val copy = ExitNodeCoroutine(2, completion)
				copy.target = value
				return copy
			}
			12 -> return ExitNodeCoroutine(target as ChannelOwner, completion, 12)
			else -> return ExitNodeCoroutine(target as IndicationNode, completion, 13)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		when (kind) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val node = target as ScopedFlowHolder
				val idx = label
				val state = node.state
				// The group is reset only when the position changes: with idx 3 and records
				// holding 3 and 0 it is kept, while records holding 2 and 0, or 3 and 40, clear it
				// first.
				if ((state.stateRecord as MutableIntState).intValue != idx || (state.stateRecord2 as MutableIntState).intValue != 0) {
					val group = node.group
					group.reset()
					group.pending = null
				}
				// The position is requested on every call, even when it already matches; the
				// pending value and any open session are then cleared.
				state.requestPosition(idx, 0)
				state.pending = null
				node.session?.close()
				return Unit
			}
			1 -> {
				// Kind 1 animates to 0.0f; label 1 marks the pending animateTo call, so a resume
				// just ends with Unit.
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val animation = (target as AnimationRunner).animation as Animatable
					val targetValue: Any? = 0.0f
					val spec = AnimationFunctions.buildSpec(1, 0.5f)
					label = 1
					if (AnimationFunctions.animateTo(animation, targetValue, spec, MappingFunction(16), this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			2 -> {
				val parent = target as PointerInputNode
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1 && step != 2) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val handler: PointerInputEventHandler = parent.pointerInputEventHandler
					// Label is set to 2 before the handler runs, while the resume check accepts
					// both 1 and 2.
					label = 2
					if (handler.invoke(parent, this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			3 -> {
				var done: Any? = Unit
				val suspended = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val task = target as ScopedTask
					label = 1
					// The task runs in a child scope; Unit is returned when that finishes without
					// suspending, otherwise the suspension marker.
					val outcome = CoroutineFunctions.coroutineScope(ScopedTaskBlock(task, null), this)
					if (outcome === suspended) {
						done = suspended
					}
				}
				return done
			}
			4 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					label = 1
					// The server is read only after an 800 ms pause; on resume, label 1 goes
					// straight to the code below.
					if (CoroutineFunctions.delay(800L, this) === outcome) {
						return outcome
					}
				}
				(target as ExitNodeService).server?.stopNetworkWatch()
				val serverState = ExitNodeController.serverState
				val service = target as ExitNodeService
				// Compare-and-set retry loop: if another writer changes serverState between the
				// read and the write, the copy is rebuilt from the newer value, so that update is
				// not overwritten. The copy carries the server's publicIp and ipv6Available, with
				// ipv6Available false when there is no server.
				while (true) {
					val current = serverState.value
					val uiState = current as ServerUiState
					val address = service.server?.publicIp
					val ipv6Available = service.server?.ipv6Available ?: false
					if (serverState.compareAndSet(
							current,
							ServerUiState.copy(uiState, null, null, address, ipv6Available, null, null, 0L, 0L, 0L, 0L, 130303)
						)
					) {
						outcome = Unit
						break
					}
				}
				return outcome
			}
			5 -> {
				val suspended = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					label = 1
					// The first timestamp is written only after a full second; a start at 10,000
					// ms gives writes near 11,000, 12,000 and so on.
					if (CoroutineFunctions.delay(1000L, this) === suspended) {
						return suspended
					}
				}
				// Publishes the current time once a second until cancelled
				do {
					val ref = target as MutableLongState
					ref.longValue = System.currentTimeMillis()
					label = 1
				} while (CoroutineFunctions.delay(1000L, this) !== suspended)
				return suspended
			}
			6 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val handler = target as SuspendLambda
					label = 1
					// The wrapped lambda runs with this block as its continuation, so its
					// completion resumes here at label 1 and ends with Unit.
					if ((handler as Function1).invoke(this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			7 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val runner = target as AnimationRunner
					label = 1
					// Delegates to the runner's animation; a resume at label 1 goes straight to
					// Unit.
					if (AnimationRunner.runAnimation(runner, this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			8 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
					outcome = Unit
				} else {
					ResultKt.throwOnFailure(result)
					// Fresh holders for each run, shared with the collector for as long as the
					// flow is collected.
					val ref1 = ObjectRef<Any?>()
					val ref2 = ObjectRef<Any?>()
					val ref3 = ObjectRef<Any?>()
					val node = target as InteractionNode
					val flow = node.interactionSource.interactions
					val collector = ScopedFlowLambda(ref1, ref2, ref3, node, 1)
					label = 1
					// The shared flow never completes, so this block stays suspended
					CoroutineFunctions.collect(flow, collector, this)
				}
				return outcome
			}
			9 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					val node = target as GestureNode
					label = 1
					// Hands the gesture node to the handler with a null second argument; a resume
					// at label 1 ends with Unit.
					if (JsonEscapes.handle(node, null, this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			10 -> {
				val node = target as MagnifierNode
				val suspended = COROUTINE_SUSPENDED
				val step = label
				// Steps 0 and 2 fall through to wait on the draw channel, while step 1 has already
				// received a signal and goes straight to the loop. Step 2 resumes after a frame
				// wait, so it refreshes the magnifier first.
				run resume@{
					if (step != 0) {
						if (step == 1) {
							ResultKt.throwOnFailure(result)
							return@resume
						}
						if (step != 2) {
							throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						}
						ResultKt.throwOnFailure(result)
						val magnifier = node.magnifier
						if (magnifier != null) {
							(magnifier.androidMagnifier as Magnifier).update()
						}
					} else {
						ResultKt.throwOnFailure(result)
					}
					val channel = node.drawSignalChannel
					if (channel != null) {
						label = 1
						if (channel.receive(this) === suspended) {
							return suspended
						}
					}
				}
				// Refresh the magnifier on the next frame after every draw signal
				while (true) {
					// With no magnifier the frame wait is skipped and the loop goes straight back
					// to the channel.
					if (node.magnifier != null) {
						val callback = FrameCallback(14)
						label = 2
						// Label 2 tells the next resume that a frame has passed, so the update
						// there matches the one below.
						if (MonotonicFrameClocks.monotonicFrameClock(context).withFrameNanos(ConvertingMapper(callback, 0), this) === suspended) {
							break
						}
						val magnifier = node.magnifier
						if (magnifier != null) {
							(magnifier.androidMagnifier as Magnifier).update()
						}
					}
					val channel = node.drawSignalChannel
					if (channel != null) {
						label = 1
						if (channel.receive(this) === suspended) {
							break
						}
					}
				}
				return suspended
			}
			11 -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				val scope: CoroutineScope
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					scope = target as CoroutineScope
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					scope = target as CoroutineScope
				}
				// Waits one frame per pass while the scope is active and ends with Unit once it is
				// cancelled. Target is rewritten each pass so the resume path can read the scope
				// back from it.
				while (CoroutineFunctions.isActive(scope.coroutineContext)) {
					val callback = FrameCallback(14)
					target = scope
					label = 1
					if (MonotonicFrameClocks.monotonicFrameClock(context).withFrameNanos(callback, this) === outcome) {
						return outcome
					}
				}
				outcome = Unit
				return outcome
			}
			12 -> {
				val suspended = COROUTINE_SUSPENDED
				val step = label
				val outcome: Any?
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
					// On resume, the child scope's result becomes this block's result.
					outcome = result
				} else {
					ResultKt.throwOnFailure(result)
					val channel = (target as ChannelOwner).channel as Channel
					label = 1
					// The coroutineScope result is returned as is, either the channel block's
					// value or the suspension marker.
					outcome = CoroutineFunctions.coroutineScope(SuspendBlock(channel, null, 17), this)
				}
				return outcome
			}
			else -> {
				var outcome: Any? = COROUTINE_SUSPENDED
				val step = label
				if (step != 0) {
					if (step != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
					outcome = Unit
				} else {
					ResultKt.throwOnFailure(result)
					// A fresh holder for each run, shared with the collector for as long as the
					// flow is collected.
					val latest = ObjectRef<Any?>()
					val node = target as IndicationNode
					val flow = node.interactionSource.interactions
					val collector = InteractionCollector(6, latest, node)
					label = 1
					// The shared flow never completes, so this block stays suspended
					CoroutineFunctions.collect(flow, collector, this)
				}
				return outcome
			}
		}
	}
}
