/*
 * Wraps a buffered source so that every chunk read is also copied into a sink. At end of stream
 * the sink is closed. When a read fails, or close cannot finish draining, the cache request is
 * aborted instead. The closed flag keeps either outcome from running twice.
 */
package stream;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import util.Timeouts;

public final class ClosingSource implements Source {
    
    public ClosingSource(final BufferedSource source, final okhttp3.internal.cache.CacheRequest cacheRequest, final BufferedSink sink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.sink = sink;
    }
    
    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // Briefly try to drain the source; abort the cache write if that fails.
            boolean drained = false;
            try {
                // An IOException from draining is handled like a drain that did not finish in
                // time: the cache request is aborted.
                drained = Timeouts.drain(this, 100, TimeUnit.MILLISECONDS);
            }
            catch (IOException e) {}
            if (!drained) {
                this.closed = true;
                this.cacheRequest.abort();
            }
        }
        // The wrapped source is closed on every call, whether the sink was closed or the request
        // aborted.
        this.source.close();
    }
    
    @Override
    public long read(final Buffer buffer, final long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.cacheRequest.abort();
            }
            // The exception is rethrown after aborting, so the caller still sees the failure.
            throw e;
        }
        if (bytesRead == -1L) {
            if (!this.closed) {
                this.closed = true;
                sink.close();
            }
            return -1L;
        }
        // The new bytes sit at the end of the buffer, so the copy starts at its size minus
        // bytesRead; for example, a buffer holding 100 bytes after a 30-byte read copies offsets
        // 70 to 99.
        buffer.copyTo(sink.buffer(), buffer.size() - bytesRead, bytesRead);
        // Writes only full segments to the sink's target. Partial data stays buffered until more
        // bytes arrive or the sink is closed.
        sink.emitCompleteSegments();
        return bytesRead;
    }
    
    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    public final okhttp3.internal.cache.CacheRequest cacheRequest;
    public final BufferedSink    sink;
    public final  BufferedSource        source;
    /**
     * Set once the sink is closed or the cache request is aborted, and checked before either is
     * done so neither happens twice.
     */
    public boolean       closed;
}
