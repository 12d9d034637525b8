// Stand-in for Cronet's engine API (org.chromium.net), whose native engine is not served here.
// It holds only the members this project calls; a provider's builder makes the engine.
package org.chromium.net;

import java.util.ArrayList;
import java.util.List;

public abstract class CronetEngine {
    public abstract static class Builder {
        public static final int HTTP_CACHE_DISABLED = 0;

        /** The settings given so far, for the engine that build() makes. */
        protected final List<String> quicHints = new ArrayList<>();
        protected int httpCacheMode = HTTP_CACHE_DISABLED;
        protected long httpCacheMaxSize;
        protected boolean quicEnabled;

        public Builder addQuicHint(String host, int port, int alternatePort) {
            quicHints.add(host + ":" + port + ":" + alternatePort);
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            httpCacheMode = cacheMode;
            httpCacheMaxSize = maxSize;
            return this;
        }

        public Builder enableQuic(boolean value) {
            quicEnabled = value;
            return this;
        }

        public abstract CronetEngine build();
    }
}
