/*
 * Runs one of two exit node jobs against a DnsProxy, picked by the branch fixed at construction.
 * The start job needs the proxy's publicIp and ipv6Available to be filled in before it reads them,
 * so detectPublicIp runs first and the state write runs last. invoke goes through create, so each
 * call runs on a fresh instance carrying the same service and branch.
 */
package app.vpn.state;

import app.dns.ExitNodeLoop;
import app.dns.ExitNodeTimedTask;

import app.dns.DnsProxy;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.AppLogger;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine work for the exit node. Branch 1 starts it, schedules the relay keep-alive and
 * publishes its public IP and IPv6 state; branch 0 stops it.
 */
public final class ExitNodeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Runs with no suspension point, so each branch finishes in one call and returns Unit.INSTANCE.
   */
  @Override public Object invokeSuspend(Object $result) {
    switch (branch) {
      case 1:
        // Rethrows if the continuation was resumed with a failure, before any side effect runs.
        ResultKt.throwOnFailure($result);
        DnsProxy service = this.service;
        AppLogger.info("exit", "starting exit node on " + service.config.relay);
        service.detectPublicIp();
        relay.RelayClient resolver = service.resolver;
        // The task first runs 20 seconds after start, then 20 seconds after each run ends, because
        // the delay is fixed rather than the rate.
        resolver.scheduler.scheduleWithFixedDelay(new ExitNodeTimedTask(8, resolver), 20, 20, TimeUnit.SECONDS);
        // Starts a separate named thread running the relay loop, so this coroutine returns without
        // waiting on it.
        AppLogger.startThread("relay-host", new ExitNodeLoop(12, resolver));
        MutableStateFlow $this$update$iv = ExitNodeController.serverState;
        Object $this$update$iv$iv;
        ServerUiState it;
        // Rebuilds the copy from a fresh read until compareAndSet accepts it.
        do {
          $this$update$iv$iv = $this$update$iv.getValue();
          it = (ServerUiState) $this$update$iv$iv;
          // Mask 130303 keeps every field except publicIp and ipv6, which come from the service.
          it = ServerUiState.copy(
              it, null, null, service.publicIp, service.ipv6Available, null, null, 0, 0, 0, 0, 130303);
        } while (!$this$update$iv.compareAndSet($this$update$iv$iv, it));
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure($result);
        // Any branch value other than 1 lands here.
        this.service.stop(false);
        return Unit.INSTANCE;
    }
  }

  public final int branch;
  public final DnsProxy service;
  public ExitNodeRunner(DnsProxy service, Continuation $completion, int branch) {
    super(2, $completion);
    this.branch = branch;
    this.service = service;
  }

  @Override public Object invoke(Object p1, Object p2) {
    switch (branch) {
      case 1:
      return ((ExitNodeRunner) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
      default: return ((ExitNodeRunner) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  /**
   * Keeps branch 1 as 1 and maps every other branch to 0; both cases share the same service.
   */
  @Override public Continuation create(Object value, Continuation<?> completion) {
    switch (branch) {
      case 1: return new ExitNodeRunner(service, completion, 1);
      default: return new ExitNodeRunner(service, completion, 0);
    }
  }
}
