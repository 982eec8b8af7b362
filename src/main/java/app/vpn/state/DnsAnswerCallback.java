package app.vpn.state;

import android.net.DnsResolver;

import java.util.concurrent.CompletableFuture;

/** Completes the future with the answer wire bytes, or null on error. */
public final class DnsAnswerCallback
    implements DnsResolver.Callback<byte[]> {
  public final CompletableFuture<byte[]> future;

  public DnsAnswerCallback(CompletableFuture<byte[]> future) {
    this.future = future;
  }

  /**
   * The rcode is ignored, so any answer bytes complete the future.
   */
  @Override public void onAnswer(byte[] answer, int rcode) {
    future.complete(answer);
  }

  /**
   * Errors complete the future normally with null, never exceptionally, so callers must
   * null-check.
   */
  @Override public void onError(DnsResolver.DnsException error) {
    future.complete(null);
  }
}
