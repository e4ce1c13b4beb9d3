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
    
    public ClosingSource(final BufferedSource source, final okhttp3.internal.cache.CacheRequest connection, final BufferedSink sink) {
        super();
        this.source = source;
        this.connection = connection;
        this.sink = sink;
    }
    
    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // Briefly try to drain the source; abort the cache write if that fails.
            boolean drained = false;
            try {
                drained = Timeouts.drain(this, 100, TimeUnit.MILLISECONDS);
            }
            catch (IOException e) {}
            if (!drained) {
                this.closed = true;
                this.connection.abort();
            }
        }
        this.source.close();
    }
    
    @Override
    public long read(final Buffer buffer, final long n) throws IOException {
        long long1;
        try {
            long1 = this.source.read(buffer, n);
        } catch (IOException ethrow) {
            if (!this.closed) {
                this.closed = true;
                this.connection.abort();
            }
            throw ethrow;
        }
        if (long1 == -1L) {
            if (!this.closed) {
                this.closed = true;
                sink.close();
            }
            return -1L;
        }
        buffer.copyTo(sink.buffer(), buffer.size() - long1, long1);
        sink.emitCompleteSegments();
        return long1;
    }
    
    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    public final okhttp3.internal.cache.CacheRequest connection;
    public final BufferedSink    sink;
    public final  BufferedSource        source;
    public boolean       closed;
}
