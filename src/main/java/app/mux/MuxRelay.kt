/*
 * Relays one socket over one multiplexed stream in both directions. The calling thread reads the
 * socket in CHUNK-sized pieces and writes them to the stream. At end of input it sends finish; on
 * any exception it sends a reset instead. The other direction runs on a separately started thread
 * that shares a DoneSignal.
 */
package app.mux

import app.flow.TripleDispatchTask
import app.flow.DoneSignal
import java.net.Socket
import util.AppLogger

/** Joins a socket and a stream: the stream's data goes to the socket on thread [name], the socket's to the stream here. */
object MuxRelay {
    @JvmStatic
    fun pipe(socket: Socket, stream: MuxStream, name: String) {
        val done = DoneSignal()
        AppLogger.startThread(name, TripleDispatchTask(socket, stream, done, 5))
        try {
            val input = socket.getInputStream()
            val buffer = ByteArray(MuxStream.CHUNK)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                stream.write(count, buffer)
            }
            stream.finish()
        } catch (e: Exception) {
            stream.sendReset()
        }
        // The socket is closed only after done.await() returns, so it stays open until done is
        // signalled.
        done.await()
        AppLogger.closeQuietly(socket)
    }
}
