// Stand-in for Cronet's engine API (org.chromium.net), whose native engine is not served here.
// It holds only the members this project calls; a provider's builder makes the engine. The
// settings are the native engine's to apply, so this stand-in keeps none of them.
package org.chromium.net;

public abstract class CronetEngine {
    public abstract static class Builder {
        public static final int HTTP_CACHE_DISABLED = 0;

        public Builder addQuicHint(String host, int port, int alternatePort) {
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            return this;
        }

        public Builder enableQuic(boolean value) {
            return this;
        }

        public abstract CronetEngine build();
    }
}
